/*
 * Collects the enumeration and structure types read from one type dictionary, together with its
 * namespace URI.
 */
package com.galbevo.ua.typedictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * Temporary storage for parsed type dictionary contents.
 */
class TypeDictionaryContents {
    private final List<TypeSchema> enumTypes = new ArrayList<>();
    private final List<StructTypeSpecification> structTypes = new ArrayList<>();
    private final String namespaceUri;

    public TypeDictionaryContents(String namespaceUri) {
        super();
        this.namespaceUri = namespaceUri;
    }

    public String getNamespaceUri() {
        return namespaceUri;
    }

    /**
     * Returns the live list rather than a copy, so callers fill it by adding to it; the enum list
     * works the same way.
     */
    public List<StructTypeSpecification> getStructTypes() {
        return structTypes;
    }

    public List<TypeSchema> getEnumTypes() {
        return enumTypes;
    }
}
