/*
 * Serves the certificate-directory methods of a GDS directory node. callMethod matches an incoming
 * method id against this node's components by qualified name, unpacks the positional Variant
 * inputs and hands them on. For the seven methods with an on* hook, a dispatch method prefers a
 * static implementation object shared by every node of this class, and otherwise calls the
 * abstract hook a subclass must supply. GetCertificates and CheckRevocationStatus have no hook and
 * work only while their static implementation is set. The public Java methods use the same paths
 * with the internal operation context.
 */
package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.gds.CertificateDirectoryType;
import com.galbevo.ua.stack.core.StatusCodes;

@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=63")
public abstract class CertificateDirectoryTypeNodeBase extends DirectoryTypeNode implements CertificateDirectoryType {
    /**
     * Static, so one initializer serves every node of this class in the JVM. It is read at each
     * afterCreate, so setting it only affects nodes created afterwards, and null means none runs.
     */
    private static GeneratedNodeInitializer<CertificateDirectoryTypeNode> certificateDirectoryTypeNodeInitializer;

    protected CertificateDirectoryTypeNodeBase(NodeManagerUaNode nodeManagerUaNode, NodeId nodeId, QualifiedName qualifiedName, LocalizedText displayName) {
        super(nodeManagerUaNode, nodeId, qualifiedName, displayName);
    }

    @Override
    public void afterCreate() {
        // The inherited creation steps run first, so the custom initializer sees the node only
        // after DirectoryTypeNode has finished its own afterCreate.
        super.afterCreate();
        GeneratedNodeInitializer<CertificateDirectoryTypeNode> initializer = getCertificateDirectoryTypeNodeInitializer();
        if (initializer != null) {
            initializer.init((CertificateDirectoryTypeNode) this);
        }
    }

    /**
     * Returns null until an initializer has been set.
     */
    public static GeneratedNodeInitializer<CertificateDirectoryTypeNode> getCertificateDirectoryTypeNodeInitializer() {
        return certificateDirectoryTypeNodeInitializer;
    }

    /**
     * Set a custom initializer that is run from afterCreate.
     *
     * @param initializer The initializer to be set.
     */
    public static void setCertificateDirectoryTypeNodeInitializer(GeneratedNodeInitializer<CertificateDirectoryTypeNode> initializer) {
        certificateDirectoryTypeNodeInitializer = initializer;
    }

    @Override
    public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] inputValues, StatusCode[] inputArgErrors,
            DiagnosticInfo[] inputArgDiagnosticInfos) throws StatusException {

        // Checks run in a fixed order, and the first component whose qualified name matches
        // methodId handles the call. Inputs are read by position in the method's declared argument
        // order and cast to the expected Java type. A call with too few arguments or a wrongly
        // typed one throws before any handler runs.
        if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "StartSigningRequest"), methodId)) {
            // StartSigningRequest reads four inputs: the application, certificate group and
            // certificate type ids, then the request as a ByteString. Its single NodeId result is
            // wrapped in a one-element Variant array.
            return new Variant[] { new Variant(dispatchStartSigningRequest(context, (NodeId) inputValues[0].getValue(),
                    (NodeId) inputValues[1].getValue(), (NodeId) inputValues[2].getValue(), (ByteString) inputValues[3].getValue())) };
        } else if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "StartNewKeyPairRequest"), methodId)) {
            // StartNewKeyPairRequest reads seven inputs: three NodeIds, the subject name, the
            // domain names as a String array at index 4, then the private key format and the
            // password.
            return new Variant[] { new Variant(dispatchStartNewKeyPairRequest(context, (NodeId) inputValues[0].getValue(),
                    (NodeId) inputValues[1].getValue(), (NodeId) inputValues[2].getValue(), (String) inputValues[3].getValue(),
                    (String[]) (String[]) inputValues[4].getValue(), (String) inputValues[5].getValue(),
                    (String) inputValues[6].getValue())) };
        } else if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "FinishRequest"), methodId)) {
            // FinishRequest has several output arguments, so its outputs object converts itself to
            // the Variant array instead of being wrapped as one value.
            return dispatchFinishRequest(context, (NodeId) inputValues[0].getValue(), (NodeId) inputValues[1].getValue()).asVariantArray();
        } else if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "RevokeCertificate"), methodId)) {
            dispatchRevokeCertificate(context, (NodeId) inputValues[0].getValue(), (ByteString) inputValues[1].getValue());
            // RevokeCertificate has no output arguments, so null is returned once the dispatch
            // finishes without an exception.
            return null;
        } else if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "GetCertificateGroups"), methodId)) {
            // GetCertificateGroups takes only the application id, and its whole NodeId array
            // becomes a single Variant.
            return new Variant[] { new Variant(dispatchGetCertificateGroups(context, (NodeId) inputValues[0].getValue())) };
        } else if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "GetTrustList"), methodId)) {
            return new Variant[] {
                    new Variant(dispatchGetTrustList(context, (NodeId) inputValues[0].getValue(), (NodeId) inputValues[1].getValue())) };
        } else if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "GetCertificateStatus"), methodId)) {
            return new Variant[] { new Variant(dispatchGetCertificateStatus(context, (NodeId) inputValues[0].getValue(),
                    (NodeId) inputValues[1].getValue(), (NodeId) inputValues[2].getValue())) };
        } else if (getCertificatesMethodImplementation != null
                && isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "GetCertificates"), methodId)) {
            // The implementation null check comes first in the condition. So while no
            // GetCertificates implementation is set, the name is not matched here and the call
            // drops through to super.callMethod rather than failing with Bad_NotImplemented as the
            // Java method does. A set implementation is called directly, with no dispatch method
            // in between.
            return getCertificatesMethodImplementation.getCertificates(context, (CertificateDirectoryTypeNode) this,
                    (NodeId) inputValues[0].getValue(), (NodeId) inputValues[1].getValue()).asVariantArray();
        } else if (checkRevocationStatusMethodImplementation != null
                && isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "CheckRevocationStatus"), methodId)) {
            // Same rule as GetCertificates: handled here only while a CheckRevocationStatus
            // implementation is set; the certificate is read from index 0.
            return checkRevocationStatusMethodImplementation.checkRevocationStatus(context, (CertificateDirectoryTypeNode) this,
                    (ByteString) inputValues[0].getValue()).asVariantArray();
        }
        // Reached for any method id not matched above, including the two optional methods without
        // an implementation, so methods handled by the superclass still work.
        return super.callMethod(context, methodId, inputValues, inputArgErrors, inputArgDiagnosticInfos);
    }

    @Override
    @Mandatory
    public UaMethod getStartSigningRequestNode() {
        // Finds the method node among this node's components by its name in the GDS namespace, the
        // same name callMethod matches against.
        return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "StartSigningRequest"));
    }

    /**
     * Subclass hook, used only while no StartSigningRequest implementation is set. The context is
     * the caller's for client calls and the internal one for Java calls.
     */
    protected abstract NodeId onStartSigningRequest(ServiceContext context, NodeId applicationId, NodeId certificateGroupId,
            NodeId certificateTypeId, ByteString certificateRequest) throws StatusException;

    @Override
    public NodeId startSigningRequest(NodeId applicationId, NodeId certificateGroupId, NodeId certificateTypeId,
            ByteString certificateRequest) throws StatusException {
        // Java-side entry: it takes the same dispatch path as a client call but with the internal
        // operation context, so a set implementation still wins over the hook.
        return dispatchStartSigningRequest(ServiceContext.INTERNAL_OPERATION_CONTEXT, applicationId, certificateGroupId,
                certificateTypeId, certificateRequest);
    }

    private NodeId dispatchStartSigningRequest(ServiceContext context, NodeId applicationId, NodeId certificateGroupId,
            NodeId certificateTypeId, ByteString certificateRequest) throws StatusException {
        // The static implementation is read on every call, so setting or clearing it takes effect
        // for all nodes at once. It receives this node as the instance, so one object can serve
        // many nodes.
        CertificateDirectoryTypeStartSigningRequestMethod methodImpl = getStartSigningRequestMethodImplementation();
        if (methodImpl != null) {
            return methodImpl.startSigningRequest(context, (CertificateDirectoryTypeNode) this, applicationId, certificateGroupId,
                    certificateTypeId, certificateRequest);
        } else {
            // Reached only while no implementation is set; a StatusException from the hook
            // propagates to the caller unchanged.
            return onStartSigningRequest(context, applicationId, certificateGroupId, certificateTypeId, certificateRequest);
        }
    }

    /**
     * Shared by every node of this class; while null, the subclass hook handles the method.
     */
    private static CertificateDirectoryTypeStartSigningRequestMethod startSigningRequestMethodImplementation;

    public static CertificateDirectoryTypeStartSigningRequestMethod getStartSigningRequestMethodImplementation() {
        return startSigningRequestMethodImplementation;
    }

    /**
     * Set a custom implementation for the method called StartSigningRequest.
     *
     * @param impl The implementation to be set.
     */
    public static void setStartSigningRequestMethodImplementation(CertificateDirectoryTypeStartSigningRequestMethod impl) {
        startSigningRequestMethodImplementation = impl;
    }

    @Override
    @Mandatory
    public UaMethod getStartNewKeyPairRequestNode() {
        return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "StartNewKeyPairRequest"));
    }

    /**
     * Hook for StartNewKeyPairRequest, called with its arguments in the same order callMethod
     * reads them.
     */
    protected abstract NodeId onStartNewKeyPairRequest(ServiceContext context, NodeId applicationId, NodeId certificateGroupId,
            NodeId certificateTypeId, String subjectName, String[] domainNames, String privateKeyFormat, String privateKeyPassword)
            throws StatusException;

    @Override
    public NodeId startNewKeyPairRequest(NodeId applicationId, NodeId certificateGroupId, NodeId certificateTypeId,
            String subjectName, String[] domainNames, String privateKeyFormat, String privateKeyPassword) throws StatusException {
        return dispatchStartNewKeyPairRequest(ServiceContext.INTERNAL_OPERATION_CONTEXT, applicationId, certificateGroupId,
                certificateTypeId, subjectName, domainNames, privateKeyFormat, privateKeyPassword);
    }

    private NodeId dispatchStartNewKeyPairRequest(ServiceContext context, NodeId applicationId, NodeId certificateGroupId,
            NodeId certificateTypeId, String subjectName, String[] domainNames, String privateKeyFormat, String privateKeyPassword)
            throws StatusException {
        CertificateDirectoryTypeStartNewKeyPairRequestMethod methodImpl = getStartNewKeyPairRequestMethodImplementation();
        if (methodImpl != null) {
            return methodImpl.startNewKeyPairRequest(context, (CertificateDirectoryTypeNode) this, applicationId, certificateGroupId,
                    certificateTypeId, subjectName, domainNames, privateKeyFormat, privateKeyPassword);
        } else {
            return onStartNewKeyPairRequest(context, applicationId, certificateGroupId, certificateTypeId, subjectName, domainNames,
                    privateKeyFormat, privateKeyPassword);
        }
    }

    private static CertificateDirectoryTypeStartNewKeyPairRequestMethod startNewKeyPairRequestMethodImplementation;

    public static CertificateDirectoryTypeStartNewKeyPairRequestMethod getStartNewKeyPairRequestMethodImplementation() {
        return startNewKeyPairRequestMethodImplementation;
    }

    /**
     * Set a custom implementation for the method called StartNewKeyPairRequest.
     *
     * @param impl The implementation to be set.
     */
    public static void setStartNewKeyPairRequestMethodImplementation(CertificateDirectoryTypeStartNewKeyPairRequestMethod impl) {
        startNewKeyPairRequestMethodImplementation = impl;
    }

    @Override
    @Mandatory
    public UaMethod getFinishRequestNode() {
        return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "FinishRequest"));
    }

    /**
     * The hook's result is returned as is. callMethod turns it into the output Variant array,
     * while finishRequest hands the object itself to the Java caller.
     */
    protected abstract FinishRequestMethodOutputs onFinishRequest(ServiceContext context, NodeId applicationId, NodeId requestId)
            throws StatusException;

    @Override
    public FinishRequestMethodOutputs finishRequest(NodeId applicationId, NodeId requestId) throws StatusException {
        return dispatchFinishRequest(ServiceContext.INTERNAL_OPERATION_CONTEXT, applicationId, requestId);
    }

    private FinishRequestMethodOutputs dispatchFinishRequest(ServiceContext context, NodeId applicationId, NodeId requestId)
            throws StatusException {
        CertificateDirectoryTypeFinishRequestMethod methodImpl = getFinishRequestMethodImplementation();
        if (methodImpl != null) {
            return methodImpl.finishRequest(context, (CertificateDirectoryTypeNode) this, applicationId, requestId);
        } else {
            return onFinishRequest(context, applicationId, requestId);
        }
    }

    private static CertificateDirectoryTypeFinishRequestMethod finishRequestMethodImplementation;

    public static CertificateDirectoryTypeFinishRequestMethod getFinishRequestMethodImplementation() {
        return finishRequestMethodImplementation;
    }

    /**
     * Set a custom implementation for the method called FinishRequest.
     *
     * @param impl The implementation to be set.
     */
    public static void setFinishRequestMethodImplementation(CertificateDirectoryTypeFinishRequestMethod impl) {
        finishRequestMethodImplementation = impl;
    }

    @Override
    @Optional
    public UaMethod getRevokeCertificateNode() {
        return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "RevokeCertificate"));
    }

    /**
     * RevokeCertificate is marked optional, yet unlike GetCertificates it still has an abstract
     * hook, so every subclass must implement it. callMethod handles it by name whether or not an
     * implementation is set.
     */
    protected abstract void onRevokeCertificate(ServiceContext context, NodeId certificateGroupId, ByteString certificate)
            throws StatusException;

    @Override
    public void revokeCertificate(NodeId certificateGroupId, ByteString certificate) throws StatusException {
        dispatchRevokeCertificate(ServiceContext.INTERNAL_OPERATION_CONTEXT, certificateGroupId, certificate);
    }

    private void dispatchRevokeCertificate(ServiceContext context, NodeId certificateGroupId, ByteString certificate)
            throws StatusException {
        CertificateDirectoryTypeRevokeCertificateMethod methodImpl = getRevokeCertificateMethodImplementation();
        if (methodImpl != null) {
            methodImpl.revokeCertificate(context, (CertificateDirectoryTypeNode) this, certificateGroupId, certificate);
        } else {
            onRevokeCertificate(context, certificateGroupId, certificate);
        }
    }

    private static CertificateDirectoryTypeRevokeCertificateMethod revokeCertificateMethodImplementation;

    public static CertificateDirectoryTypeRevokeCertificateMethod getRevokeCertificateMethodImplementation() {
        return revokeCertificateMethodImplementation;
    }

    /**
     * Set a custom implementation for the method called RevokeCertificate.
     *
     * @param impl The implementation to be set.
     */
    public static void setRevokeCertificateMethodImplementation(CertificateDirectoryTypeRevokeCertificateMethod impl) {
        revokeCertificateMethodImplementation = impl;
    }

    @Override
    @Mandatory
    public UaMethod getGetCertificateGroupsNode() {
        return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "GetCertificateGroups"));
    }

    /**
     * Returns the certificate group ids for the application; callMethod wraps the whole array as
     * one Variant.
     */
    protected abstract NodeId[] onGetCertificateGroups(ServiceContext context, NodeId applicationId) throws StatusException;

    @Override
    public NodeId[] getCertificateGroups(NodeId applicationId) throws StatusException {
        return dispatchGetCertificateGroups(ServiceContext.INTERNAL_OPERATION_CONTEXT, applicationId);
    }

    private NodeId[] dispatchGetCertificateGroups(ServiceContext context, NodeId applicationId) throws StatusException {
        CertificateDirectoryTypeGetCertificateGroupsMethod methodImpl = getGetCertificateGroupsMethodImplementation();
        if (methodImpl != null) {
            return methodImpl.getCertificateGroups(context, (CertificateDirectoryTypeNode) this, applicationId);
        } else {
            return onGetCertificateGroups(context, applicationId);
        }
    }

    private static CertificateDirectoryTypeGetCertificateGroupsMethod getCertificateGroupsMethodImplementation;

    public static CertificateDirectoryTypeGetCertificateGroupsMethod getGetCertificateGroupsMethodImplementation() {
        return getCertificateGroupsMethodImplementation;
    }

    /**
     * Set a custom implementation for the method called GetCertificateGroups.
     *
     * @param impl The implementation to be set.
     */
    public static void setGetCertificateGroupsMethodImplementation(CertificateDirectoryTypeGetCertificateGroupsMethod impl) {
        getCertificateGroupsMethodImplementation = impl;
    }

    @Override
    @Mandatory
    public UaMethod getGetTrustListNode() {
        return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "GetTrustList"));
    }

    protected abstract NodeId onGetTrustList(ServiceContext context, NodeId applicationId, NodeId trustListId) throws StatusException;

    @Override
    public NodeId getTrustList(NodeId applicationId, NodeId trustListId) throws StatusException {
        return dispatchGetTrustList(ServiceContext.INTERNAL_OPERATION_CONTEXT, applicationId, trustListId);
    }

    private NodeId dispatchGetTrustList(ServiceContext context, NodeId applicationId, NodeId trustListId)
            throws StatusException {
        CertificateDirectoryTypeGetTrustListMethod methodImpl = getGetTrustListMethodImplementation();
        if (methodImpl != null) {
            return methodImpl.getTrustList(context, (CertificateDirectoryTypeNode) this, applicationId, trustListId);
        } else {
            return onGetTrustList(context, applicationId, trustListId);
        }
    }

    private static CertificateDirectoryTypeGetTrustListMethod getTrustListMethodImplementation;

    public static CertificateDirectoryTypeGetTrustListMethod getGetTrustListMethodImplementation() {
        return getTrustListMethodImplementation;
    }

    /**
     * Set a custom implementation for the method called GetTrustList.
     *
     * @param impl The implementation to be set.
     */
    public static void setGetTrustListMethodImplementation(CertificateDirectoryTypeGetTrustListMethod impl) {
        getTrustListMethodImplementation = impl;
    }

    @Override
    @Mandatory
    public UaMethod getGetCertificateStatusNode() {
        return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "GetCertificateStatus"));
    }

    /**
     * Returns a boxed Boolean, which callMethod wraps in one Variant as returned.
     */
    protected abstract Boolean onGetCertificateStatus(ServiceContext context, NodeId applicationId, NodeId certificateGroupId,
            NodeId certificateTypeId) throws StatusException;

    @Override
    public Boolean getCertificateStatus(NodeId applicationId, NodeId certificateGroupId, NodeId certificateTypeId)
            throws StatusException {
        return dispatchGetCertificateStatus(ServiceContext.INTERNAL_OPERATION_CONTEXT, applicationId, certificateGroupId,
                certificateTypeId);
    }

    private Boolean dispatchGetCertificateStatus(ServiceContext context, NodeId applicationId, NodeId certificateGroupId,
            NodeId certificateTypeId) throws StatusException {
        CertificateDirectoryTypeGetCertificateStatusMethod methodImpl = getGetCertificateStatusMethodImplementation();
        if (methodImpl != null) {
            return methodImpl.getCertificateStatus(context, (CertificateDirectoryTypeNode) this, applicationId, certificateGroupId,
                    certificateTypeId);
        } else {
            return onGetCertificateStatus(context, applicationId, certificateGroupId, certificateTypeId);
        }
    }

    private static CertificateDirectoryTypeGetCertificateStatusMethod getCertificateStatusMethodImplementation;

    public static CertificateDirectoryTypeGetCertificateStatusMethod getGetCertificateStatusMethodImplementation() {
        return getCertificateStatusMethodImplementation;
    }

    /**
     * Set a custom implementation for the method called GetCertificateStatus.
     *
     * @param impl The implementation to be set.
     */
    public static void setGetCertificateStatusMethodImplementation(CertificateDirectoryTypeGetCertificateStatusMethod impl) {
        getCertificateStatusMethodImplementation = impl;
    }

    @Override
    @Optional
    public UaMethod getGetCertificatesNode() {
        return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "GetCertificates"));
    }

    /**
     * Static and with no fallback hook. While it is null, getCertificates throws
     * Bad_NotImplemented and callMethod passes the call to the superclass.
     */
    private static CertificateDirectoryTypeGetCertificatesMethod getCertificatesMethodImplementation;

    @Override
    public CertificateDirectoryType.GetCertificatesMethodOutputs getCertificates(NodeId applicationId, NodeId certificateGroupId) throws StatusException {
        // Reads the field once into a local, so the null check and the call use the same
        // implementation even if the setter runs in between.
        CertificateDirectoryTypeGetCertificatesMethod method = getCertificatesMethodImplementation;
        if (method == null)
            throw new StatusException(StatusCodes.Bad_NotImplemented);
        // Called with the internal operation context and this node as the instance, as on the
        // dispatch paths of the other methods.
        return method.getCertificates(ServiceContext.INTERNAL_OPERATION_CONTEXT, (CertificateDirectoryTypeNode)this, applicationId, certificateGroupId);
    }

    public static CertificateDirectoryTypeGetCertificatesMethod getGetCertificatesMethodImplementation() { return getCertificatesMethodImplementation; }

    /**
     * Setting null makes GetCertificates unimplemented again for every node of this class.
     */
    public static void setGetCertificatesMethodImplementation(final CertificateDirectoryTypeGetCertificatesMethod value) { getCertificatesMethodImplementation = value; }

    @Override
    @Optional
    public UaMethod getCheckRevocationStatusNode() {
        return (UaMethod)getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "CheckRevocationStatus"));
    }

    /**
     * Same pattern as GetCertificates: there is no hook, so this field alone decides whether
     * CheckRevocationStatus works.
     */
    private static CertificateDirectoryTypeCheckRevocationStatusMethod checkRevocationStatusMethodImplementation;

    @Override
    public CertificateDirectoryType.CheckRevocationStatusMethodOutputs checkRevocationStatus(ByteString certificate) throws StatusException {
        CertificateDirectoryTypeCheckRevocationStatusMethod method = checkRevocationStatusMethodImplementation;
        if (method == null)
            throw new StatusException(StatusCodes.Bad_NotImplemented);
        return method.checkRevocationStatus(ServiceContext.INTERNAL_OPERATION_CONTEXT, (CertificateDirectoryTypeNode)this, certificate);
    }

    public static CertificateDirectoryTypeCheckRevocationStatusMethod getCheckRevocationStatusMethodImplementation() { return checkRevocationStatusMethodImplementation; }

    public static void setCheckRevocationStatusMethodImplementation(final CertificateDirectoryTypeCheckRevocationStatusMethod value) { checkRevocationStatusMethodImplementation = value; }
}
