/*
 * Four text-state constants; their names are used as written.
 */
package com.fenrerex.politikyol.data.application;

public enum TextState {
    ilkeler,
    sozlesme,
    gizlilik,
    katkilar
}
