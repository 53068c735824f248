/*
 * Supplies a ClientCodegenModel by narrowing the return type of the inherited get().
 */
package com.galbevo.ua.client;

import com.galbevo.ua.CodegenModelProvider;

public interface ClientCodegenModelProvider extends CodegenModelProvider {

    @Override
    ClientCodegenModel get();

}
