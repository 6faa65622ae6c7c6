// Stand-in for JEI's @JeiPlugin: marks the class that JEI instantiates as an IModPlugin.
package mezz.jei.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JeiPlugin {}
