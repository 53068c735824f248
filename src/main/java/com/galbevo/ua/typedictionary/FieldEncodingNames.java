/*
 * Mutable holder for one field's name, type name, namespace, JSON, XML and encoding names and
 * documentation. It is filled through setters while a type dictionary is parsed and read back
 * through the matching getters.
 */
package com.galbevo.ua.typedictionary;

/**
 * Temporary storage for parsing the TypeDictionary.
 */
class FieldEncodingNames {
    /**
     * Every field starts as null and stays null until its setter is called. No setter checks its
     * value, so readers must allow null for anything the parse did not supply.
     */
    private String fieldName;
    private String documentation;
    private String encodingName;
    private String jsonName;
    private String xmlName;
    private String typeName;

    /**
     * Kept apart from typeName and given by its own getter, so a caller that needs both combines
     * them itself.
     */
    private String namespace;

    public String getFieldName() {
        return this.fieldName;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public String getJsonName() {
        return this.jsonName;
    }

    public String getXmlName() {
        return this.xmlName;
    }

    public String getEncodingName() {
        return this.encodingName;
    }

    public String getDocumentation() {
        return this.documentation;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setJsonName(String jsonName) {
        this.jsonName = jsonName;
    }

    public void setXmlName(String xmlName) {
        this.xmlName = xmlName;
    }

    public void setEncodingName(String encodingName) {
        this.encodingName = encodingName;
    }

    public void setDocumentation(String documentation) {
        this.documentation = documentation;
    }

}
