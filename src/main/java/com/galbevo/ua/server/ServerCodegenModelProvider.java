package com.galbevo.ua.server;

import com.galbevo.ua.CodegenModelProvider;

/**
 * Provides the {@link ServerCodegenModel} used with codegen based classes.
 *
 */
public interface ServerCodegenModelProvider extends CodegenModelProvider {
	/**
	 * @return The {@link ServerCodegenModel} for this provider
	 */
	ServerCodegenModel get();
}
