/*
 * Dagger scope: a binding marked with it gets one instance per component carrying the same scope,
 * such as ActivityComponent.
 */
package ic.buzzebees.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
