/*
 * Client-side codegen model. A nested builder collects node constructors keyed by type NodeId, a
 * generated data type dictionary and data type specifications, and build() passes all three
 * unchanged to the superclass constructor.
 */
package com.galbevo.ua.client;

import com.galbevo.ua.CodegenModel;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.typedictionary.GeneratedDataTypeDictionary;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.Map;
import java.util.function.Function;

public class ClientCodegenModel extends CodegenModel {

    /**
     * Callers get a Builder only from builder(), because its constructor is private to this class.
     */
    public static class Builder extends CodegenModel.Builder<Builder> {

        private Builder() {
        }

        @Override
        public ClientCodegenModel build() {
            return new ClientCodegenModel(constructors, dataTypeDictionary, specifications);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private ClientCodegenModel(Map<UaNodeId, Function<UaNode.Parameters, ? extends UaInstance>> constructors,
                                GeneratedDataTypeDictionary dataTypeDictionary, Map<UaNodeId, UaDataTypeSpecification> dataTypeDefinitions) {
        super(constructors, dataTypeDictionary, dataTypeDefinitions);
    }

}
