package com.galbevo.ua.typedictionary;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data types of a namespace that have generated classes: the type id, name and Java class of
 * each.
 */
public class GeneratedDataTypeDictionary implements DataTypeDictionary {

    private final String namespaceUri;
    /**
     * Insertion-ordered, so getClasses and getNames iterate in the order the types were added.
     */
    private final Map<ExpandedNodeId, Class<?>> classes = new LinkedHashMap<>();
    private final Map<ExpandedNodeId, String> names = new LinkedHashMap<>();

    /**
     * @param namespaceUri the namespace of the data types
     */
    public GeneratedDataTypeDictionary(String namespaceUri) {
        this.namespaceUri = namespaceUri;
    }

    /**
     * @param typeId the data type id
     * @param name the name of the data type
     * @param javaClass the generated class of the data type
     */
    public void addTypeInformation(ExpandedNodeId typeId, String name, Class<?> javaClass) {
        // Both maps are keyed by the same typeId; adding an id again replaces its class and its
        // name together.
        classes.put(typeId, javaClass);
        names.put(typeId, name);
    }

    /**
     * @return the generated classes by data type id, read-only
     */
    public Map<ExpandedNodeId, Class<?>> getClasses() {
        // A read-only view, not a copy: types added later appear in maps that were already
        // returned.
        return Collections.unmodifiableMap(classes);
    }

    /**
     * @return the data type names by data type id, read-only
     */
    public Map<ExpandedNodeId, String> getNames() {
        return Collections.unmodifiableMap(names);
    }

    @Override
    public String getNamespaceUri() {
        return namespaceUri;
    }
}
