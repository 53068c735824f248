/*
 * Bundles everything known about one type in a dictionary: its schema, type id, binary and XML
 * encoding ids, owning dictionary, union flag, type name and Java class name. The values are held
 * in final package-visible fields that the constructor assigns once without checks.
 */
package com.galbevo.ua.typedictionary;

import com.galbevo.ua.UaNodeId;

class TypeDescriptor {
    final TypeSchema schema;

    final UaNodeId typeId;
    final UaNodeId binaryEncodeId;
    final UaNodeId xmlEncodeId;
    final DataTypeDictionary dictionary;
    final boolean isUnion;
    final String typeName;

    final String javaClassName;


    public TypeDescriptor(TypeSchema schema, UaNodeId typeId,
			UaNodeId binaryEncodeId, UaNodeId xmlEncodeId,
			DataTypeDictionary dictionary, boolean isUnion, String typeName,
			String javaClassName) {
		super();
		this.schema = schema;
		this.typeId = typeId;
		this.binaryEncodeId = binaryEncodeId;
		this.xmlEncodeId = xmlEncodeId;
		this.dictionary = dictionary;
		this.isUnion = isUnion;
		this.typeName = typeName;
		this.javaClassName = javaClassName;
	}
}
