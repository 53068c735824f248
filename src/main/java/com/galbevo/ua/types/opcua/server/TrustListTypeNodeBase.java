package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.TrustListType;

/**
 * TrustListType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12522")
public abstract class TrustListTypeNodeBase extends FileTypeNode implements TrustListType {

    /**
     * Only subclasses can construct this type; afterCreate runs the registered initializer cast to
     * TrustListTypeNode, so every concrete subclass must be that type.
     */
    protected TrustListTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // The superclass setup runs first, so an initializer sees the inherited FileType
        // components already in place.
        super.afterCreate();
        GeneratedNodeInitializer<TrustListTypeNode> initializer = getTrustListTypeNodeInitializer();
        // The initializer is a static, class-wide hook; when none is registered the node keeps its
        // default behaviour.
        if (initializer != null) {
			initializer.init((TrustListTypeNode) this);
		}
    }

    /**
     * Dispatches the four TrustList methods by browse name; anything unmatched, including the
     * inherited file methods, falls through to the superclass.
     */
    @Override
    public Variant[] callMethod(ServiceContext context,
            NodeId objectId,
            Variant[] arguments,
            StatusCode[] inputArgumentResults,
            DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
        {
        	{
                QualifiedName browseName = getQualifiedName("http://seltevex.org/UA/", "CloseAndUpdate");
                if (isComponentMatch(browseName, objectId)) {
                    // Arguments are cast by position without checks, so a wrong count or type
                    // surfaces as an ArrayIndexOutOfBoundsException or ClassCastException.
                    UnsignedInteger fileHandle = (UnsignedInteger) arguments[0].getValue();
					Boolean result = doCloseAndUpdate(context, fileHandle);
					return new Variant[] {new Variant(result)};
                }
            }
        	{
                QualifiedName browseName = getQualifiedName("http://seltevex.org/UA/", "RemoveCertificate");
                if (isComponentMatch(browseName, objectId)) {
                    String thumbprint = (String) arguments[0].getValue();
                    Boolean isTrustedCertificate = (Boolean) arguments[1].getValue();
					doRemoveCertificate(context, thumbprint, isTrustedCertificate);
					// RemoveCertificate and AddCertificate have no output arguments, so null is
					// returned instead of an empty array.
					return null;
                }
            }
        	{
                QualifiedName browseName = getQualifiedName("http://seltevex.org/UA/", "OpenWithMasks");
                if (isComponentMatch(browseName, objectId)) {
                    UnsignedInteger masks = (UnsignedInteger) arguments[0].getValue();
					UnsignedInteger result = doOpenWithMasks(context, masks);
					return new Variant[] {new Variant(result)};
                }
            }
        	{
                QualifiedName browseName = getQualifiedName("http://seltevex.org/UA/", "AddCertificate");
                if (isComponentMatch(browseName, objectId)) {
                    ByteString certificate = (ByteString) arguments[0].getValue();
                    Boolean isTrustedCertificate = (Boolean) arguments[1].getValue();
					doAddCertificate(context, certificate, isTrustedCertificate);
					return null;
                }
            }
        }
        // Reached only when objectId matches none of the TrustList method components above.
        return super.callMethod(context, objectId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
    }

    /**
     * LastUpdateTime
     */
    @Override
    @Mandatory
    public DateTime getLastUpdateTime() {
        // LastUpdateTime is mandatory, so an absent property is treated as a broken node and
        // raises an unchecked exception instead of returning null.
        UaVariable node = getLastUpdateTimeNode();
        if (node == null) {
			throw new RuntimeException("Mandatory node LastUpdateTime does not exist");
		}
        // The value is cast to DateTime; a property holding another type fails here with
        // ClassCastException.
        return (DateTime) node.getValue().getValue().getValue();
    }

    /**
     * LastUpdateTime
     *
     * @param value
     *        new value
     */
    @Override
    @Mandatory
    public void setLastUpdateTime(DateTime value) {
        UaVariable node = getLastUpdateTimeNode();
        if (node == null) {
			throw new RuntimeException("Setting LastUpdateTime failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
        try {
            // StatusException from the node is wrapped, so callers of this setter see only
            // unchecked exceptions.
            node.setValue(value);
        }
        catch (StatusException e) {
            // Re-throw as a runtime exception
            throw new RuntimeException("Setting LastUpdateTime failed unexpectedly", e);
        }
    }

    /**
     * LastUpdateTime
     */
    @Override
    @Mandatory
    public UaProperty getLastUpdateTimeNode() {
        QualifiedName _qn = getQualifiedName("http://seltevex.org/UA/", "LastUpdateTime");
        return (UaProperty) getProperty(_qn);
    }

    /**
     * UpdateFrequency
     */
    @Override
    @Optional
    public Double getUpdateFrequency() {
    	// UpdateFrequency is optional: reading an absent property yields null, while setting it
    	// throws.
    	UaVariable node = getUpdateFrequencyNode();
		if (node == null) {
			return null;
    	}
        return (Double) node.getValue().getValue().getValue();
    }

    /**
     * UpdateFrequency
     *
     * @param value
     *        new value
     */
    @Override
    @Optional
	public void setUpdateFrequency(Double value) {
        UaVariable node = getUpdateFrequencyNode();
        if (node == null) {
			throw new RuntimeException("Setting UpdateFrequency failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		}
        try {
            node.setValue(value);
        }
        catch (StatusException e) {
            // Re-throw as a runtime exception
            throw new RuntimeException("Setting UpdateFrequency failed unexpectedly", e);
        }
    }

    /**
     * UpdateFrequency
     */
    @Override
    @Optional
    public UaProperty getUpdateFrequencyNode() {
        QualifiedName _qn = getQualifiedName("http://seltevex.org/UA/", "UpdateFrequency");
        return (UaProperty) getProperty(_qn);
    }

    /**
     * CloseAndUpdate
     *
     * @param fileHandle
     *        fileHandle
     * @throws StatusException
     */
    @Override
    public Boolean closeAndUpdate(UnsignedInteger fileHandle) throws StatusException  {
		// Local calls use the internal operation context, not a client session, but go through the
		// same dispatch as remote calls.
		return doCloseAndUpdate(ServiceContext.INTERNAL_OPERATION_CONTEXT, fileHandle);
    }

    /**
     * CloseAndUpdate
     *
     * @param fileHandle
     *        fileHandle
     * @throws StatusException
     */
    protected abstract Boolean onCloseAndUpdate(ServiceContext context,
            UnsignedInteger fileHandle)
            throws StatusException;

    /**
     * CloseAndUpdate
     *
     * @param fileHandle
     *        fileHandle
     * @throws StatusException
     */
    private Boolean doCloseAndUpdate(ServiceContext context,
            UnsignedInteger fileHandle)
            throws StatusException {
                // A registered static implementation takes precedence over the subclass's
                // onCloseAndUpdate, which then is never called.
                TrustListTypeCloseAndUpdateMethod m = getCloseAndUpdateMethodImplementation();
                if (m != null) {
        			return m.closeAndUpdate(context, (TrustListTypeNode) this, fileHandle);
				}
				else {
					return onCloseAndUpdate(context, fileHandle);
				}
    }

    /**
     * CloseAndUpdate
     */
    @Override
    @Optional
    public UaMethod getCloseAndUpdateNode() {
        QualifiedName _qn = getQualifiedName("http://seltevex.org/UA/", "CloseAndUpdate");
    	return (UaMethod) getComponent(_qn);
    }

    /**
     * RemoveCertificate
     *
     * @param thumbprint
     *        thumbprint
     * @param isTrustedCertificate
     *        isTrustedCertificate
     * @throws StatusException
     */
    @Override
    public void removeCertificate(String thumbprint,
            Boolean isTrustedCertificate) throws StatusException  {
		doRemoveCertificate(ServiceContext.INTERNAL_OPERATION_CONTEXT, thumbprint, isTrustedCertificate);
    }

    /**
     * RemoveCertificate
     *
     * @param thumbprint
     *        thumbprint
     * @param isTrustedCertificate
     *        isTrustedCertificate
     * @throws StatusException
     */
    protected abstract void onRemoveCertificate(ServiceContext context,
            String thumbprint,
            Boolean isTrustedCertificate)
            throws StatusException;

    /**
     * RemoveCertificate
     *
     * @param thumbprint
     *        thumbprint
     * @param isTrustedCertificate
     *        isTrustedCertificate
     * @throws StatusException
     */
    private void doRemoveCertificate(ServiceContext context,
            String thumbprint,
            Boolean isTrustedCertificate)
            throws StatusException {
                // The registered implementation wins; onRemoveCertificate runs only when none is
                // set.
                TrustListTypeRemoveCertificateMethod m = getRemoveCertificateMethodImplementation();
                if (m != null) {
        			m.removeCertificate(context, (TrustListTypeNode) this, thumbprint, isTrustedCertificate);
				}
				else {
					onRemoveCertificate(context, thumbprint, isTrustedCertificate);
				}
    }

    /**
     * RemoveCertificate
     */
    @Override
    @Optional
    public UaMethod getRemoveCertificateNode() {
        QualifiedName _qn = getQualifiedName("http://seltevex.org/UA/", "RemoveCertificate");
    	return (UaMethod) getComponent(_qn);
    }

    /**
     * OpenWithMasks
     *
     * @param masks
     *        masks
     * @throws StatusException
     */
    @Override
    public UnsignedInteger openWithMasks(UnsignedInteger masks) throws StatusException  {
		return doOpenWithMasks(ServiceContext.INTERNAL_OPERATION_CONTEXT, masks);
    }

    /**
     * OpenWithMasks
     *
     * @param masks
     *        masks
     * @throws StatusException
     */
    protected abstract UnsignedInteger onOpenWithMasks(ServiceContext context,
            UnsignedInteger masks)
            throws StatusException;

    /**
     * OpenWithMasks
     *
     * @param masks
     *        masks
     * @throws StatusException
     */
    private UnsignedInteger doOpenWithMasks(ServiceContext context,
            UnsignedInteger masks)
            throws StatusException {
                // The registered implementation wins; onOpenWithMasks runs only when none is set.
                TrustListTypeOpenWithMasksMethod m = getOpenWithMasksMethodImplementation();
                if (m != null) {
        			return m.openWithMasks(context, (TrustListTypeNode) this, masks);
				}
				else {
					return onOpenWithMasks(context, masks);
				}
    }

    /**
     * OpenWithMasks
     */
    @Override
    @Mandatory
    public UaMethod getOpenWithMasksNode() {
        QualifiedName _qn = getQualifiedName("http://seltevex.org/UA/", "OpenWithMasks");
    	return (UaMethod) getComponent(_qn);
    }

    /**
     * AddCertificate
     *
     * @param certificate
     *        certificate
     * @param isTrustedCertificate
     *        isTrustedCertificate
     * @throws StatusException
     */
    @Override
    public void addCertificate(ByteString certificate,
            Boolean isTrustedCertificate) throws StatusException  {
		doAddCertificate(ServiceContext.INTERNAL_OPERATION_CONTEXT, certificate, isTrustedCertificate);
    }

    /**
     * AddCertificate
     *
     * @param certificate
     *        certificate
     * @param isTrustedCertificate
     *        isTrustedCertificate
     * @throws StatusException
     */
    protected abstract void onAddCertificate(ServiceContext context,
            ByteString certificate,
            Boolean isTrustedCertificate)
            throws StatusException;

    /**
     * AddCertificate
     *
     * @param certificate
     *        certificate
     * @param isTrustedCertificate
     *        isTrustedCertificate
     * @throws StatusException
     */
    private void doAddCertificate(ServiceContext context,
            ByteString certificate,
            Boolean isTrustedCertificate)
            throws StatusException {
                // The registered implementation wins; onAddCertificate runs only when none is set.
                TrustListTypeAddCertificateMethod m = getAddCertificateMethodImplementation();
                if (m != null) {
        			m.addCertificate(context, (TrustListTypeNode) this, certificate, isTrustedCertificate);
				}
				else {
					onAddCertificate(context, certificate, isTrustedCertificate);
				}
    }

    /**
     * AddCertificate
     */
    @Override
    @Optional
    public UaMethod getAddCertificateNode() {
        QualifiedName _qn = getQualifiedName("http://seltevex.org/UA/", "AddCertificate");
    	return (UaMethod) getComponent(_qn);
    }

    /**
      * Sets the user implementation for the CloseAndUpdate method node in the server.
      * 
      * @param m The implementation
      */
    public static void setCloseAndUpdateMethodImplementation(TrustListTypeCloseAndUpdateMethod m) {
        // Static field: the implementation applies to every TrustListType node in the JVM, across
        // all node managers; passing null restores the on-method fallback.
        closeAndUpdateMethod = m;
    }

    /**
      * Gets the user implementation for the CloseAndUpdate method node in the server.
      * 
      * @return The implementation, null if not set
      */
    public static TrustListTypeCloseAndUpdateMethod getCloseAndUpdateMethodImplementation() {
        return closeAndUpdateMethod;
    }

    /**
      * Sets the user implementation for the RemoveCertificate method node in the server.
      * 
      * @param m The implementation
      */
    public static void setRemoveCertificateMethodImplementation(TrustListTypeRemoveCertificateMethod m) {
        removeCertificateMethod = m;
    }

    /**
      * Gets the user implementation for the RemoveCertificate method node in the server.
      * 
      * @return The implementation, null if not set
      */
    public static TrustListTypeRemoveCertificateMethod getRemoveCertificateMethodImplementation() {
        return removeCertificateMethod;
    }

    /**
      * Sets the user implementation for the OpenWithMasks method node in the server.
      * 
      * @param m The implementation
      */
    public static void setOpenWithMasksMethodImplementation(TrustListTypeOpenWithMasksMethod m) {
        openWithMasksMethod = m;
    }

    /**
      * Gets the user implementation for the OpenWithMasks method node in the server.
      * 
      * @return The implementation, null if not set
      */
    public static TrustListTypeOpenWithMasksMethod getOpenWithMasksMethodImplementation() {
        return openWithMasksMethod;
    }

    /**
      * Sets the user implementation for the AddCertificate method node in the server.
      * 
      * @param m The implementation
      */
    public static void setAddCertificateMethodImplementation(TrustListTypeAddCertificateMethod m) {
        addCertificateMethod = m;
    }

    /**
      * Gets the user implementation for the AddCertificate method node in the server.
      * 
      * @return The implementation, null if not set
      */
    public static TrustListTypeAddCertificateMethod getAddCertificateMethodImplementation() {
        return addCertificateMethod;
    }

    /**
     * All hooks are plain static fields with no synchronization, so they should be set before
     * nodes are created or called.
     */
    private static GeneratedNodeInitializer<TrustListTypeNode> trustListTypeNodeInitializer;
    private static TrustListTypeCloseAndUpdateMethod closeAndUpdateMethod;
    private static TrustListTypeRemoveCertificateMethod removeCertificateMethod;
    private static TrustListTypeOpenWithMasksMethod openWithMasksMethod;
    private static TrustListTypeAddCertificateMethod addCertificateMethod;

    /**
      * Set the method to be called after the node is created. This can be used to
      * set custom method implementations.
      * 
      * @param trustListTypeNodeInitializer
      *      the method to be called when the node is created
      */
    public static void setTrustListTypeNodeInitializer(GeneratedNodeInitializer<TrustListTypeNode> trustListTypeNodeInitializer) {
        // Replaces any earlier initializer; only nodes created afterwards are affected.
        TrustListTypeNodeBase.trustListTypeNodeInitializer = trustListTypeNodeInitializer;
    }

    /**
      * Get the method that is called after the node is created.
      * 
      * @return the method to be called when the node is created
      */
    public static GeneratedNodeInitializer<TrustListTypeNode> getTrustListTypeNodeInitializer() {
        return trustListTypeNodeInitializer;
    }

}
