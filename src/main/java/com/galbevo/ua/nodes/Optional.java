package com.galbevo.ua.nodes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * &lt;&lt;Optional&gt;&gt; annotation may be used in the declarations of
 * generated object types, properties, methods and arguments.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Optional {

}
