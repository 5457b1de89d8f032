// Stand-in for ButterKnife 8's @BindView (butterknife), which the ButterKnife 7 on the class path
// lacks. The fields it marks are bound by the tree's own code.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    int value();
}
