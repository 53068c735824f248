package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.Variant;

/**
 * Turns the output arguments of a method call into the Java type that the typed method of a
 * generated client class returns.
 *
 * @param <T> the type of the result
 */
public interface MethodArgumentTransformer<T> {

	/**
	 * @param outputArguments
	 *            the output arguments of the call
	 * @return the result
	 */
	T fromVariantArray(Variant[] outputArguments);
}
