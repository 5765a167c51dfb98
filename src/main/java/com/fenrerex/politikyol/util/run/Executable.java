/*
 * Single-method callback that Run.after invokes once its delay has passed.
 */
package com.fenrerex.politikyol.util.run;

public interface Executable {

  void exec();
}
