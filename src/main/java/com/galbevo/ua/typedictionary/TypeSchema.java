package com.galbevo.ua.typedictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * A class for storing the schema, consisting of a collection of fields.
 *
 */
class TypeSchema {
    /**
     * A list of fields being of type {@link FieldEncodingNames}.
     */
    private final List<FieldEncodingNames> fields;
    private String name;
    private String namespaceURI;

    /**
     * Constructs a TypeSchema with an empty list of fields.
     */
    public TypeSchema() {
        this.fields = new ArrayList<>();
    }

    /**
     * Returns the list of FieldEncodingNames.
     *
     * @return The fields
     */
    public List<FieldEncodingNames> getFields() {
        // Returns the live list, not a copy; callers add fields through it.
        return this.fields;
    }

    /**
     * Name and namespaceURI stay null until their setters are called.
     */
    public String getName() {
        return name;
    }

    public String getNamespaceURI() {
        return namespaceURI;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setNamespaceURI(String namespaceURI) {
        this.namespaceURI = namespaceURI;
    }

}
