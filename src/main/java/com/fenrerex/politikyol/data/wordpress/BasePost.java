package com.fenrerex.politikyol.data.wordpress;

import java.io.Serializable;

/**
 * Describes an instance of a post, implementing only the {@link Serializable} interface
 */
public class BasePost implements Serializable {
}
