/*
 * Implements a server-side file object node: it exposes the node's child properties through typed
 * getters and setters, and routes the file methods Open, Close, Read, Write, GetPosition and
 * SetPosition to handler code. Remote calls arrive in callMethod, which matches the target
 * component by browse name, unpacks the argument Variants and calls a private invoke helper. The
 * public Java methods use the same helpers with the internal operation context. Each helper first
 * uses a static handler object if one is set, and otherwise falls back to the abstract on-method
 * that a subclass supplies. The handlers and the post-creation initializer live in static fields,
 * so one setting applies to every instance.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedLong;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.FileType;

/**
 * The base class for type FileType.
 * <p>
 * To override the method implementations, set the respective static
 * implementation objects on FileTypeNode, in {@link GeneratedNodeInitializer}
 * or manually.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11575")
public abstract class FileTypeNodeBase extends BaseObjectTypeNode implements
        FileType {
    /**
     * Shared by every instance. When it is non-null, afterCreate passes each newly created node to
     * it, so it must be set before nodes are created for them to be affected.
     */
    private static GeneratedNodeInitializer<FileTypeNode> fileTypeNodeInitializer;

    /**
     * Static handlers for the six file methods, one per field here and below. While a field is
     * null, the matching abstract on-method of the subclass runs instead.
     */
    private static FileTypeCloseMethod closeMethodImplementation;

    private static FileTypeWriteMethod writeMethodImplementation;

    private static FileTypeReadMethod readMethodImplementation;

    private static FileTypeOpenMethod openMethodImplementation;

    private static FileTypeGetPositionMethod getPositionMethodImplementation;

    private static FileTypeSetPositionMethod setPositionMethodImplementation;

    protected FileTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    protected FileTypeNodeBase(UaNode.Parameters parameters) {
        super(parameters);
    }

    @Override
    public void afterCreate() {
        // Base initialization runs first, so the inherited setup is complete before the configured
        // initializer sees the node.
        super.afterCreate();
        final GeneratedNodeInitializer<FileTypeNode> initializer = getFileTypeNodeInitializer();
        if (initializer != null) {
            // The cast assumes the concrete instance is a FileTypeNode. An instance of any other
            // subclass would fail here with ClassCastException.
            initializer.init((FileTypeNode) this);
        }
    }

    @SuppressWarnings("javadoc")
    public static GeneratedNodeInitializer<FileTypeNode> getFileTypeNodeInitializer() {
        return fileTypeNodeInitializer;
    }

    /**
     * Sets a GeneratedNodeInitializer which will be used in
     * FileTypeNodeBase#afterCreate() to initialize each instance of
     * FileType.
     */
    public static void setFileTypeNodeInitializer(
            GeneratedNodeInitializer<FileTypeNode> fileTypeNodeInitializer) {
        // Static, so it takes effect only for nodes whose afterCreate runs after this call.
        FileTypeNodeBase.fileTypeNodeInitializer = fileTypeNodeInitializer;
    }

    @Override
    @Mandatory
    public UaProperty getWritableNode() {
        // Looks up the child property by browse name in the type's namespace. The accessors below
        // treat a null result as the property being absent.
        return getProperty(getQualifiedName(
                "http://seltevex.org/UA/", "Writable"));
    }

    @Override
    @Mandatory
    public Boolean isWritable() {
        // Mandatory accessor: an absent property is reported as a RuntimeException rather than
        // returned as null, unlike the optional getters such as getMimeType.
        UaVariable node = getWritableNode();
        if (node == null) {
            throw new RuntimeException(
                    "Mandatory node Writable does not exist");
        }
        // Unwraps the stored value layer by layer down to the raw Java object and casts it. A
        // value of any other type fails with ClassCastException, while a null raw value is
        // returned as null.
        return (Boolean) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setWritable(Boolean value) {
        UaVariable node = getWritableNode();
        if (node != null) {
            try {
                node.setValue(value);
            } catch (StatusException e) {
                // The checked StatusException from the write is rethrown unchecked, so callers of
                // every setter here see a RuntimeException with the original as its cause.
                throw new RuntimeException("Setting Writable failed unexpectedly",
                        e);
            }
        } else {
            // Setters throw on an absent property even when it is optional, whereas the optional
            // getters return null.
            throw new RuntimeException(
                    "Setting Writable failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
    }

    @Override
    @Optional
    public UaProperty getMimeTypeNode() {
        return getProperty(getQualifiedName(
                "http://seltevex.org/UA/", "MimeType"));
    }

    @Override
    @Optional
    public String getMimeType() {
        UaVariable node = getMimeTypeNode();
        // Optional property: absence yields null instead of an exception, so callers must handle
        // null.
        if (node == null) {
            return null;
        }
        return (String) node.getValue().getValue().getValue();
    }

    @Override
    @Optional
    public void setMimeType(String value) {
        UaVariable node = getMimeTypeNode();
        if (node != null) {
            try {
                node.setValue(value);
            } catch (StatusException e) {
                throw new RuntimeException("Setting MimeType failed unexpectedly",
                        e);
            }
        } else {
            throw new RuntimeException(
                    "Setting MimeType failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
    }

    @Override
    @Mandatory
    public UaProperty getUserWritableNode() {
        return getProperty(getQualifiedName(
                "http://seltevex.org/UA/", "UserWritable"));
    }

    @Override
    @Mandatory
    public Boolean isUserWritable() {
        // Same pattern as isWritable, applied to the UserWritable property.
        UaVariable node = getUserWritableNode();
        if (node == null) {
            throw new RuntimeException(
                    "Mandatory node UserWritable does not exist");
        }
        return (Boolean) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setUserWritable(Boolean value) {
        UaVariable node = getUserWritableNode();
        if (node != null) {
            try {
                node.setValue(value);
            } catch (StatusException e) {
                throw new RuntimeException("Setting UserWritable failed unexpectedly",
                        e);
            }
        } else {
            throw new RuntimeException(
                    "Setting UserWritable failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
    }

    @Override
    @Optional
    public UaProperty getMaxByteStringLengthNode() {
        return getProperty(getQualifiedName(
                "http://seltevex.org/UA/", "MaxByteStringLength"));
    }

    @Override
    @Optional
    public UnsignedInteger getMaxByteStringLength() {
        UaVariable node = getMaxByteStringLengthNode();
        if (node == null) {
            return null;
        }
        // The stored value must be exactly an UnsignedInteger for the cast. Returns null when the
        // optional property is absent.
        return (UnsignedInteger) node.getValue().getValue().getValue();
    }

    @Override
    @Optional
    public void setMaxByteStringLength(UnsignedInteger value) {
        UaVariable node = getMaxByteStringLengthNode();
        if (node != null) {
            try {
                node.setValue(value);
            } catch (StatusException e) {
                throw new RuntimeException("Setting MaxByteStringLength failed unexpectedly",
                        e);
            }
        } else {
            throw new RuntimeException(
                    "Setting MaxByteStringLength failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
    }

    /**
     * Convenience overload: wraps the primitive with UnsignedInteger.valueOf and delegates, so an
     * absent property still throws.
     */
    public void setMaxByteStringLength(long value) {
        setMaxByteStringLength(UnsignedInteger.valueOf(value));
    }

    @Override
    @Mandatory
    public UaProperty getOpenCountNode() {
        return getProperty(getQualifiedName(
                "http://seltevex.org/UA/", "OpenCount"));
    }

    @Override
    @Mandatory
    public UnsignedShort getOpenCount() {
        UaVariable node = getOpenCountNode();
        if (node == null) {
            throw new RuntimeException("Mandatory node OpenCount does not exist");
        }
        // OpenCount is read as an UnsignedShort, so the stored value must have exactly that type.
        return (UnsignedShort) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setOpenCount(UnsignedShort value) {
        UaVariable node = getOpenCountNode();
        if (node != null) {
            try {
                node.setValue(value);
            } catch (StatusException e) {
                throw new RuntimeException("Setting OpenCount failed unexpectedly",
                        e);
            }
        } else {
            throw new RuntimeException(
                    "Setting OpenCount failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
    }

    /**
     * Takes an int and wraps it with UnsignedShort.valueOf before delegating. How values outside
     * the unsigned 16-bit range are handled is left to that conversion.
     */
    public void setOpenCount(int value) {
        setOpenCount(UnsignedShort.valueOf(value));
    }

    @Override
    @Mandatory
    public UaProperty getSizeNode() {
        return getProperty(getQualifiedName(
                "http://seltevex.org/UA/", "Size"));
    }

    @Override
    @Mandatory
    public UnsignedLong getSize() {
        UaVariable node = getSizeNode();
        if (node == null) {
            throw new RuntimeException("Mandatory node Size does not exist");
        }
        return (UnsignedLong) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setSize(UnsignedLong value) {
        UaVariable node = getSizeNode();
        if (node != null) {
            try {
                node.setValue(value);
            } catch (StatusException e) {
                throw new RuntimeException("Setting Size failed unexpectedly",
                        e);
            }
        } else {
            throw new RuntimeException(
                    "Setting Size failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
    }

    /**
     * Wraps the long with UnsignedLong.valueOf and delegates, so the missing-property behaviour is
     * the same as in setSize(UnsignedLong).
     */
    public void setSize(long value) {
        setSize(UnsignedLong.valueOf(value));
    }

    /**
     * Dispatches an incoming call by testing objectId against each method component's browse name
     * in turn; the first match is handled here and anything unmatched goes to the superclass.
     * Argument positions and types are fixed per method. For example, Write expects arguments[0]
     * to be an UnsignedInteger file handle and arguments[1] a ByteString. A Variant of another
     * type fails the cast with ClassCastException.
     */
    @Override
    public Variant[] callMethod(ServiceContext serviceContext,
            NodeId objectId, Variant[] arguments, StatusCode[] errors,
            DiagnosticInfo[] diagnosticInfos) throws StatusException {
        // Stays null for Close, Write and SetPosition, which have no output arguments. Only Read,
        // Open and GetPosition fill a one-element array.
        Variant[] result = null;
        // process methods as defined by this class or its subclasses
        if (isComponentMatch(getQualifiedName(
                "http://seltevex.org/UA/", "Close"), objectId)) {
            invokeClose(serviceContext, (UnsignedInteger) arguments[0]
                    .getValue());
        } else if (isComponentMatch(getQualifiedName(
                "http://seltevex.org/UA/", "Write"), objectId)) {
            invokeWrite(serviceContext, (UnsignedInteger) arguments[0]
                    .getValue(), (ByteString) arguments[1].getValue());
        } else if (isComponentMatch(getQualifiedName(
                "http://seltevex.org/UA/", "Read"), objectId)) {
            // Read's second argument is the requested length as a signed Integer. The returned
            // bytes become the single output Variant.
            ByteString _returndata = invokeRead(serviceContext,
                    (UnsignedInteger) arguments[0].getValue(), (Integer) arguments[1]
                            .getValue());
            result = new Variant[1];
            result[0] = new Variant(_returndata);
        } else if (isComponentMatch(getQualifiedName(
                "http://seltevex.org/UA/", "Open"), objectId)) {
            // Open takes the mode as an UnsignedByte and returns the new file handle as its only
            // output.
            UnsignedInteger _fileHandle = invokeOpen(serviceContext,
                    (UnsignedByte) arguments[0].getValue());
            result = new Variant[1];
            result[0] = new Variant(_fileHandle);
        } else if (isComponentMatch(getQualifiedName(
                "http://seltevex.org/UA/", "GetPosition"), objectId)) {
            // GetPosition takes only the handle and returns the position as its single output.
            UnsignedLong _position = invokeGetPosition(serviceContext,
                    (UnsignedInteger) arguments[0].getValue());
            result = new Variant[1];
            result[0] = new Variant(_position);
        } else if (isComponentMatch(getQualifiedName(
                "http://seltevex.org/UA/", "SetPosition"), objectId)) {
            // SetPosition takes the handle and an UnsignedLong position, and produces no output.
            invokeSetPosition(serviceContext,
                    (UnsignedInteger) arguments[0].getValue(),
                    (UnsignedLong) arguments[1].getValue());
        } else {
            // Leave unresolved methods to the superclass
            return super.callMethod(serviceContext, objectId, arguments,
                    errors, diagnosticInfos);
        }
        // Reached only by the six methods handled above. These branches leave errors and
        // diagnosticInfos as they were passed in.
        return result;
    }

    @Override
    @Mandatory
    public UaMethod getCloseNode() {
        // Finds the Close component by browse name. The cast assumes the component found is a
        // UaMethod, as for the other method getters below.
        return (UaMethod) getComponent(getQualifiedName(
                "http://seltevex.org/UA/", "Close"));
    }

    /**
     * Called from Close Method call, if the method implementation has not been
     * set.
     * 
     * @param serviceContext
     *            Contains information of the method call.
     * @throws StatusException
     *             Can be used to inform the caller that the method call
     *             failed.
     */
    protected abstract void onClose(ServiceContext serviceContext, final UnsignedInteger fileHandle)
            throws StatusException;

    @Override
    public void close(final UnsignedInteger fileHandle)
            throws StatusException {
        // Local entry point: supplies the internal operation context and then uses the same
        // handler selection as a remote call through callMethod.
        invokeClose(ServiceContext.INTERNAL_OPERATION_CONTEXT, fileHandle);
    }

    private void invokeClose(ServiceContext serviceContext,
            final UnsignedInteger fileHandle) throws StatusException {
        // The static handler takes precedence over the subclass's onClose. Because it is read on
        // each call, a handler set later takes effect on the next call.
        final FileTypeCloseMethod impl = getCloseMethodImplementation();
        if (impl != null) {
            // Receives this node cast to FileTypeNode, so one shared handler can act on whichever
            // instance was called.
            impl.close(serviceContext, (FileTypeNode) this, fileHandle);
        } else {
            onClose(serviceContext, fileHandle);
        }
    }

    @SuppressWarnings("javadoc")
    public static FileTypeCloseMethod getCloseMethodImplementation() {
        return closeMethodImplementation;
    }

    /**
     * Sets the implementation that will be called when the Close method is
     * called. If it is null, onClose is called instead.
     */
    public static void setCloseMethodImplementation(
            FileTypeCloseMethod closeMethodImplementation) {
        // Replaces the Close handler for every instance; passing null restores onClose.
        FileTypeNodeBase.closeMethodImplementation = closeMethodImplementation;
    }

    @Override
    @Mandatory
    public UaMethod getWriteNode() {
        return (UaMethod) getComponent(getQualifiedName(
                "http://seltevex.org/UA/", "Write"));
    }

    /**
     * Called from Write Method call, if the method implementation has not been
     * set.
     * 
     * @param serviceContext
     *            Contains information of the method call.
     * @throws StatusException
     *             Can be used to inform the caller that the method call
     *             failed.
     */
    protected abstract void onWrite(ServiceContext serviceContext, final UnsignedInteger fileHandle,
            final ByteString data) throws StatusException;

    @Override
    public void write(final UnsignedInteger fileHandle, final ByteString data)
            throws StatusException {
        invokeWrite(ServiceContext.INTERNAL_OPERATION_CONTEXT, fileHandle, data);
    }

    private void invokeWrite(ServiceContext serviceContext,
            final UnsignedInteger fileHandle, final ByteString data) throws StatusException {
        // Same precedence as invokeClose: the static handler first, onWrite otherwise.
        final FileTypeWriteMethod impl = getWriteMethodImplementation();
        if (impl != null) {
            impl.write(serviceContext, (FileTypeNode) this, fileHandle, data);
        } else {
            onWrite(serviceContext, fileHandle, data);
        }
    }

    @SuppressWarnings("javadoc")
    public static FileTypeWriteMethod getWriteMethodImplementation() {
        return writeMethodImplementation;
    }

    /**
     * Sets the implementation that will be called when the Write method is
     * called. If it is null, onWrite is called instead.
     */
    public static void setWriteMethodImplementation(
            FileTypeWriteMethod writeMethodImplementation) {
        FileTypeNodeBase.writeMethodImplementation = writeMethodImplementation;
    }

    @Override
    @Mandatory
    public UaMethod getReadNode() {
        return (UaMethod) getComponent(getQualifiedName(
                "http://seltevex.org/UA/", "Read"));
    }

    /**
     * Called from Read Method call, if the method implementation has not been
     * set.
     * 
     * @param serviceContext
     *            Contains information of the method call.
     * @throws StatusException
     *             Can be used to inform the caller that the method call
     *             failed.
     */
    protected abstract ByteString onRead(ServiceContext serviceContext, final UnsignedInteger fileHandle,
            final Integer length) throws StatusException;

    @Override
    public ByteString read(final UnsignedInteger fileHandle, final Integer length)
            throws StatusException {
        return invokeRead(ServiceContext.INTERNAL_OPERATION_CONTEXT, fileHandle, length);
    }

    private ByteString invokeRead(ServiceContext serviceContext,
            final UnsignedInteger fileHandle, final Integer length) throws StatusException {
        final FileTypeReadMethod impl = getReadMethodImplementation();
        if (impl != null) {
            // The handler's bytes are returned as is, both to callMethod and to the public read
            // method.
            return impl.read(serviceContext, (FileTypeNode) this, fileHandle, length);
        }
        return onRead(serviceContext, fileHandle, length);
    }

    @SuppressWarnings("javadoc")
    public static FileTypeReadMethod getReadMethodImplementation() {
        return readMethodImplementation;
    }

    /**
     * Sets the implementation that will be called when the Read method is
     * called. If it is null, onRead is called instead.
     */
    public static void setReadMethodImplementation(
            FileTypeReadMethod readMethodImplementation) {
        FileTypeNodeBase.readMethodImplementation = readMethodImplementation;
    }

    @Override
    @Mandatory
    public UaMethod getOpenNode() {
        return (UaMethod) getComponent(getQualifiedName(
                "http://seltevex.org/UA/", "Open"));
    }

    /**
     * Called from Open Method call, if the method implementation has not been
     * set.
     * 
     * @param serviceContext
     *            Contains information of the method call.
     * @throws StatusException
     *             Can be used to inform the caller that the method call
     *             failed.
     */
    protected abstract UnsignedInteger onOpen(ServiceContext serviceContext, final UnsignedByte mode)
            throws StatusException;

    @Override
    public UnsignedInteger open(final UnsignedByte mode) throws StatusException {
        return invokeOpen(ServiceContext.INTERNAL_OPERATION_CONTEXT, mode);
    }

    private UnsignedInteger invokeOpen(ServiceContext serviceContext,
            final UnsignedByte mode) throws StatusException {
        // Neither branch here touches OpenCount or any other property; any such bookkeeping
        // belongs to the handler or to onOpen.
        final FileTypeOpenMethod impl = getOpenMethodImplementation();
        if (impl != null) {
            return impl.open(serviceContext, (FileTypeNode) this, mode);
        }
        return onOpen(serviceContext, mode);
    }

    @SuppressWarnings("javadoc")
    public static FileTypeOpenMethod getOpenMethodImplementation() {
        return openMethodImplementation;
    }

    /**
     * Sets the implementation that will be called when the Open method is
     * called. If it is null, onOpen is called instead.
     */
    public static void setOpenMethodImplementation(
            FileTypeOpenMethod openMethodImplementation) {
        // Static and shared by all instances; null falls back to onOpen.
        FileTypeNodeBase.openMethodImplementation = openMethodImplementation;
    }

    @Override
    @Mandatory
    public UaMethod getGetPositionNode() {
        return (UaMethod) getComponent(getQualifiedName(
                "http://seltevex.org/UA/", "GetPosition"));
    }

    /**
     * Called from GetPosition Method call, if the method implementation has not
     * been set.
     * 
     * @param serviceContext
     *            Contains information of the method call.
     * @throws StatusException
     *             Can be used to inform the caller that the method call
     *             failed.
     */
    protected abstract UnsignedLong onGetPosition(ServiceContext serviceContext, final UnsignedInteger fileHandle)
            throws StatusException;

    @Override
    public UnsignedLong getPosition(final UnsignedInteger fileHandle)
            throws StatusException {
        return invokeGetPosition(ServiceContext.INTERNAL_OPERATION_CONTEXT, fileHandle);
    }

    private UnsignedLong invokeGetPosition(ServiceContext serviceContext,
            final UnsignedInteger fileHandle) throws StatusException {
        // The handler is looked up on each call, with onGetPosition as the fallback when none is
        // set.
        final FileTypeGetPositionMethod impl = getGetPositionMethodImplementation();
        if (impl != null) {
            return impl.getPosition(serviceContext, (FileTypeNode) this, fileHandle);
        }
        return onGetPosition(serviceContext, fileHandle);
    }

    @SuppressWarnings("javadoc")
    public static FileTypeGetPositionMethod getGetPositionMethodImplementation() {
        return getPositionMethodImplementation;
    }

    /**
     * Sets the implementation that will be called when the GetPosition method
     * is called. If it is null, onGetPosition is called instead.
     */
    public static void setGetPositionMethodImplementation(
            FileTypeGetPositionMethod getPositionMethodImplementation) {
        // Affects GetPosition calls on every instance from the next call onward.
        FileTypeNodeBase.getPositionMethodImplementation = getPositionMethodImplementation;
    }

    @Override
    @Mandatory
    public UaMethod getSetPositionNode() {
        return (UaMethod) getComponent(getQualifiedName(
                "http://seltevex.org/UA/", "SetPosition"));
    }

    /**
     * Called from SetPosition Method call, if the method implementation has not
     * been set.
     * 
     * @param serviceContext
     *            Contains information of the method call.
     * @throws StatusException
     *             Can be used to inform the caller that the method call
     *             failed.
     */
    protected abstract void onSetPosition(ServiceContext serviceContext, final UnsignedInteger fileHandle,
            final UnsignedLong position) throws StatusException;

    @Override
    public void setPosition(final UnsignedInteger fileHandle,
            final UnsignedLong position) throws StatusException {
        invokeSetPosition(ServiceContext.INTERNAL_OPERATION_CONTEXT, fileHandle, position);
    }

    private void invokeSetPosition(ServiceContext serviceContext,
            final UnsignedInteger fileHandle, final UnsignedLong position) throws StatusException {
        final FileTypeSetPositionMethod impl = getSetPositionMethodImplementation();
        if (impl != null) {
            // The handler runs for its side effects only, since SetPosition has no result to
            // return.
            impl.setPosition(serviceContext, (FileTypeNode) this, fileHandle, position);
        } else {
            onSetPosition(serviceContext, fileHandle, position);
        }
    }

    @SuppressWarnings("javadoc")
    public static FileTypeSetPositionMethod getSetPositionMethodImplementation() {
        return setPositionMethodImplementation;
    }

    /**
     * Sets the implementation that will be called when the SetPosition method
     * is called. If it is null, onSetPosition is called instead.
     */
    public static void setSetPositionMethodImplementation(
            FileTypeSetPositionMethod setPositionMethodImplementation) {
        // Static and shared by all instances; null restores onSetPosition.
        FileTypeNodeBase.setPositionMethodImplementation = setPositionMethodImplementation;
    }
}
