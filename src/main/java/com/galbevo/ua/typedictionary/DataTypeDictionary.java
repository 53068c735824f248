package com.galbevo.ua.typedictionary;

/**
 * The data types of one namespace, as described by a DataTypeDictionary (OPC UA Part 5, Annex D).
 */
public interface DataTypeDictionary {

    /**
     * @return the namespace of the data types
     */
    String getNamespaceUri();
}
