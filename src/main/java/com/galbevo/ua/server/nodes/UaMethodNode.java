/*
 * Method node that holds Executable and UserExecutable flags and reads its argument descriptions
 * from its InputArguments and OutputArguments properties. The flags can be reached in three ways,
 * and all of them touch the same two fields. The first is the getters and setters. The second is
 * the MethodAttributes bundle, through getAttributes and setAttributes. The third is the generic
 * attribute path, through readAttributeValue and writeAttributeValue, which handle these two ids
 * and pass every other id to the base node. toArguments turns argument properties into Argument
 * arrays, accepting either ready-made Argument values or encoded ExtensionObjects.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.MethodArgumentException;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Argument;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.MethodAttributes;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.encoding.DecodingException;

import java.util.List;
import java.util.Locale;

public class UaMethodNode extends BaseNode implements UaMethod {

    /**
     * Browse names of the properties searched by getInputArguments and getOutputArguments.
     */
    protected static final QualifiedName INPUT_ARGUMENTS = new QualifiedName(
            "InputArguments");

    protected static final QualifiedName OUTPUT_ARGUMENTS = new QualifiedName(
            "OutputArguments");

    /**
     * Both flags start as true, so a new method node is marked executable until one is cleared;
     * being package-private, they can also be set directly from this package.
     */
    Boolean executable = true;
    Boolean userExecutable = true;

    public UaMethodNode(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    public UaMethodNode(NodeManagerUaNode nodeManager, NodeId nodeId,
            String displayName, Locale locale) {
        super(nodeManager, nodeId, displayName, locale);
    }

    @Override
    public NodeAttributes getAttributes() {
        return getAttributes(new MethodAttributes());
    }

    @Override
    public Boolean getExecutable() {
        return executable;
    }

    @Override
    public Argument[] getInputArguments() throws MethodArgumentException {
        // A missing property is passed on as null and yields an empty array rather than an error.
        UaProperty p = getProperty(INPUT_ARGUMENTS);
        return toArguments(p);
    }

    @Override
    public final NodeClass getNodeClass() {
        return NodeClass.Method;
    }

    @Override
    public Argument[] getOutputArguments() throws MethodArgumentException {
        UaProperty p = getProperty(OUTPUT_ARGUMENTS);
        return toArguments(p);
    }

    @Override
    public Boolean getUserExecutable() {
        return userExecutable;
    }

    @Override
    public void setAttributes(NodeAttributes attributes) {
        // The cast throws ClassCastException for any other attributes type; only Executable is
        // copied, so UserExecutable keeps its current value.
        MethodAttributes ma = (MethodAttributes) attributes;
        setExecutable(ma.getExecutable());
        super.setAttributes(attributes);
    }

    @Override
    public void setExecutable(Boolean executable) {
        this.executable = executable;
    }

    @Override
    public void setUserExecutable(Boolean userExecutable) {
        this.userExecutable = userExecutable;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    private Argument[] toArguments(UaProperty p)
            throws MethodArgumentException {

        // Both an absent property and a property holding a null value give a zero-length array.
        if (p == null || p.getValue().isNull()) {
            return new Argument[0];
        }

        // The property value may be an Argument[] object or an ExtensionObject
        // array containing the arguments of the method.
        Object t = p.getValue().getValue().getValue();
        if (t instanceof Argument[]) {
            // Returned as held in the property value, with no decoding.
            return (Argument[]) t;
        }

        ExtensionObject[] eos = null;
        try {
            // Any other non-null value type fails this cast and is reported as a
            // MethodArgumentException.
            eos = (ExtensionObject[]) t;
        } catch (final ClassCastException e) {
            throw new MethodArgumentException(
                    "Property does not contain argument values.");
        }

        // A null array counts as zero arguments.
        int rawArgumentCount = eos == null ? 0 : eos.length;
        Argument[] r = new Argument[rawArgumentCount];

        for (int i = 0; i < rawArgumentCount; i++) {
            try {
                // Each element is decoded with the node manager table's encoder context, and the
                // cast to Argument assumes the encoded body is an Argument structure.
                r[i] = (Argument) eos[i]
                        .decode(nodeManager.getNodeManagerTable()
                                .getEncoderContext());
            } catch (final DecodingException e) {
                // The message carries the zero-based index, so a failure on the second of three
                // elements reports #1, and the whole call fails rather than returning a partial
                // array.
                throw new MethodArgumentException(
                        "Cannot decode argument value #" + i);
            }
        }
        return r;

    }

    protected NodeAttributes getAttributes(MethodAttributes attributes) {
        // Base attributes are filled first, then both flags from the getters, so subclasses that
        // override the getters change what is reported here too.
        super.getAttributes(attributes);
        attributes.setExecutable(getExecutable());
        attributes.setUserExecutable(getUserExecutable());
        return attributes;
    }

    @Override
    protected void initSupportedAttributes(List<UnsignedInteger> supported) {
        // Chained after super, so the base attribute ids stay in the list alongside the two flags.
        super.initSupportedAttributes(supported);
        supported.add(Attributes.Executable);
        supported.add(Attributes.UserExecutable);
    }

    @Override
    protected void readAttributeValue(UnsignedInteger aid, DataValue value)
            throws StatusException {
        if (aid.equals(Attributes.Executable)) {
            // Answers from the fields and returns early, so the base node never handles these two
            // ids.
            value.setValue(new Variant(executable));
            return;
        } else if (aid.equals(Attributes.UserExecutable)) {
            value.setValue(new Variant(userExecutable));
            return;
        }
        super.readAttributeValue(aid, value);
    }

    @Override
    protected void writeAttributeValue(UnsignedInteger aid, Object v,
            StatusCode statusCode, DateTime timestamp, UnsignedShort indexRange)
            throws StatusException {
        if (aid.equals(Attributes.Executable)) {
            // The value is cast to Boolean without a check, so another type throws
            // ClassCastException; statusCode, timestamp and indexRange are ignored for these two
            // attributes.
            executable = (Boolean) v;
        } else if (aid.equals(Attributes.UserExecutable)) {
            userExecutable = (Boolean) v;
        } else {
            super.writeAttributeValue(aid, v, statusCode, timestamp,
                    indexRange);
        }
    }
}
