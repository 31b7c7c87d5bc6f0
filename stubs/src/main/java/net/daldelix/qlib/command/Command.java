// Stand-in for qLib's Command, written from its callers: a static method that players run by
// typing "/" and one of its names; an empty permission lets everyone run it.
package net.daldelix.qlib.command;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Command {
    String[] names();
    String permission();
}
