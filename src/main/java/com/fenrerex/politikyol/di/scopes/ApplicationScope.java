/*
 * Defines a second javax.inject scope annotation, also retained at runtime, distinct from
 * ActivityScope.
 */
package com.fenrerex.politikyol.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
