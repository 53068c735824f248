package com.galbevo.ua;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The type definition (or data type) node of a generated class, in the {@link UaNodeId} String
 * form, e.g. "nsu=http://seltevex.org/UA/;i=862". Read at runtime with
 * {@link AnnotationUtils#readTypeDefinitionId(Class)}. Subclasses without their own annotation
 * inherit the one of their superclass.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TypeDefinitionId {
    /**
     * The value is read as a UaNodeId String, so the namespace can be given by its URI ("nsu="),
     * as in the example above, instead of by a server's namespace index.
     */
    String value();
}
