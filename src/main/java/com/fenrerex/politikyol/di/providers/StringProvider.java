/*
 * Returns the string for an integer resource id, via getString.
 */
package com.fenrerex.politikyol.di.providers;

public interface StringProvider {
	String getString(int res);
}
