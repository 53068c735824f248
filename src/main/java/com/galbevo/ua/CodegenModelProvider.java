package com.galbevo.ua;

/**
 * Provides a {@link CodegenModel}, typically the static model of a generated information model.
 */
public interface CodegenModelProvider {

	/**
	 * @return the model
	 */
	CodegenModel get();
}
