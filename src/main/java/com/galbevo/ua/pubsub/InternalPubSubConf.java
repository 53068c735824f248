/*
 * Declares annotation markers for configuration types and their methods, visible only to
 * compile-time tooling or class-file readers, not at runtime.
 */
package com.galbevo.ua.pubsub;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SOURCE retention drops this annotation during compilation, so no reflection can observe it.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@interface InternalPubSubConf {

    @Deprecated
    boolean noSpecification() default false;

    boolean packagePrivate() default false;

    boolean reverseStyle() default false;

    @Deprecated
    boolean packagePrivateBuilder() default false;

    String wireTypeFQN() default "";

    /**
     * CLASS retention keeps these in class files but not for runtime reflection.
     */
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.METHOD)
    @interface ObjectGroup {


        String name() default "_noGroup";
    }

    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.METHOD)
    @interface DefaultValue {

        String value();

    }

    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.METHOD)
    @interface GenerifiedMapPut {

        int value() default 0;

    }
}
