/*
 * Four constants naming the lifecycle states initial, started, stopped and destroyed.
 */
package com.fenrerex.politikyol.app;

enum LifecycleStatus {

    INITIAL, STARTED, STOPPED, DESTROYED
}
