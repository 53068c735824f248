package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.Argument;
import com.galbevo.ua.stack.core.Identifiers;

import java.util.Locale;

/**
 * A method node, whose InputArguments and OutputArguments are set directly as Argument arrays.
 */
public class PlainMethod extends UaMethodNode {

    /**
     * @param nodeManager
     *            the node manager of the method
     * @param nodeId
     *            the NodeId of the method
     * @param browseName
     *            the browse name of the method
     * @param displayName
     *            the display name of the method
     */
    public PlainMethod(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    /**
     * @param nodeManager
     *            the node manager of the method
     * @param nodeId
     *            the NodeId of the method
     * @param name
     *            the name of the method, used for the browse name and the display name
     * @param locale
     *            the locale of the display name
     */
    public PlainMethod(NodeManagerUaNode nodeManager, NodeId nodeId, String name, Locale locale) {
        super(nodeManager, nodeId, name, locale);
    }

    /**
     * Sets the InputArguments property of the method, adding the property if needed.
     *
     * @param inputArguments
     *            the input arguments
     */
    public void setInputArguments(Argument[] inputArguments) {
        setArguments(INPUT_ARGUMENTS, inputArguments);
    }

    /**
     * Sets the OutputArguments property of the method, adding the property if needed.
     *
     * @param outputArguments
     *            the output arguments
     */
    public void setOutputArguments(Argument[] outputArguments) {
        setArguments(OUTPUT_ARGUMENTS, outputArguments);
    }

    private void setArguments(QualifiedName name, Argument[] arguments) {
        // An existing argument property with this browse name is reused, so repeated calls only
        // replace its value.
        UaProperty property = getProperty(name);
        if (property == null) {
            // The property NodeId is derived from this method and the property name, and its
            // display name has no locale.
            PlainProperty<Argument[]> p = new PlainProperty<>(nodeManager, createNodeId(this, name.getName()),
                    name, new LocalizedText(name.getName(), LocalizedText.NO_LOCALE));
            p.setDataTypeId(Identifiers.Argument);
            // Value rank 1 with ArrayDimensions of zero declares a one-dimensional array of any
            // length.
            p.setValueRank(1);
            p.setArrayDimensions(new UnsignedInteger[] { UnsignedInteger.ZERO });
            addProperty(p);
            property = p;
        }
        try {
            // Null is stored as an empty array, so clients read zero arguments rather than a null
            // value.
            property.setValue(arguments == null ? new Argument[0] : arguments);
        } catch (StatusException e) {
            // Rethrown unchecked with the property and method names, since the public setters
            // declare no exception.
            throw new RuntimeException("Cannot set " + name + " of " + getBrowseName(), e);
        }
    }
}
