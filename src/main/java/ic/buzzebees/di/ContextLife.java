/*
 * Qualifier that tells injected contexts apart by a string; the default "Application" marks the
 * application-lifetime one, as AppComponent.getContext uses.
 */
package ic.buzzebees.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}
