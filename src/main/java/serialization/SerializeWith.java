/*
 * Runtime annotation naming a serializer class; left unset, with() is the TypeSerializer interface
 * itself.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeWith {
    Class with() default TypeSerializer.class;
}
