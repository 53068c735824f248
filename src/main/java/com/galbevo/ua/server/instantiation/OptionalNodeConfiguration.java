package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.server.BrowsePath;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

/**
 * Selects the Optional instance declarations that a NodeBuilder creates.
 */
public interface OptionalNodeConfiguration {

    /**
     * @param path
     *            the browse path of the declaration from the type
     * @return this configuration
     */
    OptionalNodeConfiguration addOptional(BrowsePath path);

    /**
     * @param id
     *            the id of the declaration
     * @return this configuration
     */
    OptionalNodeConfiguration addOptional(ExpandedNodeId id);

    /**
     * @param id
     *            the id of the declaration
     * @return this configuration
     */
    OptionalNodeConfiguration addOptional(NodeId id);

    /**
     * @param path
     *            the browse names of the path of the declaration from the type
     * @return this configuration
     */
    OptionalNodeConfiguration addOptional(QualifiedName... path);

    /**
     * @param browseName
     *            the browse name of a declaration directly below the type
     * @return this configuration
     */
    OptionalNodeConfiguration addOptional(String browseName);

    /**
     * @param browseName
     *            the name of the browse name of a declaration directly below the type
     * @param namespaceIndex
     *            the namespace of the browse name
     * @return this configuration
     */
    OptionalNodeConfiguration addOptional(String browseName, int namespaceIndex);
}
