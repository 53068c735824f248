/*
 * Client-side proxy for a certificate directory node that exposes its server methods as Java
 * calls. Each server method appears as up to three members: a getter returning the method
 * component as a UaMethod, a blocking call, and an Async variant returning an AsyncResult. Both
 * call forms resolve the method's component id by qualified name in the GDS namespace on every
 * invocation and pass the Java arguments positionally as the method's inputs. Where a result is
 * read, an anonymous MethodArgumentTransformer turns the returned output Variant array into the
 * Java result, and the blocking and asynchronous forms of one method use identical transformers,
 * so both yield the same result type.
 */
package com.galbevo.ua.types.gds.client;

import com.galbevo.ua.MethodArgumentTransformer;
import com.galbevo.ua.MethodCallStatusException;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.types.gds.CertificateDirectoryType;

/**
 * Original Node: nsu=http://seltevex.org/UA/GDS/;i=63
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=63")
public abstract class CertificateDirectoryTypeImplBase extends DirectoryTypeImpl implements CertificateDirectoryType {

	/**
	 * Parameters go unchanged to DirectoryTypeImpl, which this class extends.
	 */
	protected CertificateDirectoryTypeImplBase(
		UaNode.Parameters parameters
		) {
		super(parameters);
	}

	@Override
	@Mandatory
	public UaMethod getStartSigningRequestNode() {
		// The cast assumes the component under this name is a method node; any other node class
		// throws ClassCastException.
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "StartSigningRequest"));
	}

	@Override
	public NodeId startSigningRequest(
		NodeId _CertificateGroupId,
		NodeId _CertificateTypeId,
		NodeId _SubjectId,
		ByteString _CertificateRequest) throws MethodCallStatusException, ServiceException {
		// Arguments are sent in declaration order, so swapping two NodeId parameters would still
		// compile but reach the server as different inputs. The transformer takes only the first
		// output and casts it to NodeId; an empty output array throws
		// ArrayIndexOutOfBoundsException.
		return this.<NodeId>call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "StartSigningRequest")), new MethodArgumentTransformer() {

			public NodeId extractNodeId(Variant[] m) {
				// Only index 0 is read, even if the server returns more outputs.
				return (NodeId) m[0].getValue();
			}

			@Override
			public Object fromVariantArray(Variant[] m) {
				return extractNodeId(m);
			}
		}, _CertificateGroupId, _CertificateTypeId, _SubjectId, _CertificateRequest);
	}

	/**
	 * Same component lookup, argument order and transformer as startSigningRequest, but returns at
	 * once with an AsyncResult instead of blocking for the outputs.
	 */
	public AsyncResult<? extends NodeId> startSigningRequestAsync(
		NodeId _CertificateGroupId,
		NodeId _CertificateTypeId,
		NodeId _SubjectId,
		ByteString _CertificateRequest) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "StartSigningRequest")), new MethodArgumentTransformer() {

			public NodeId extractNodeId(Variant[] m) {
				return (NodeId) m[0].getValue();
			}

			@Override
			public Object fromVariantArray(Variant[] m) {
				return extractNodeId(m);
			}
		}, _CertificateGroupId, _CertificateTypeId, _SubjectId, _CertificateRequest);
	}

	@Override
	@Mandatory
	public UaMethod getStartNewKeyPairRequestNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "StartNewKeyPairRequest"));
	}

	@Override
	public NodeId startNewKeyPairRequest(
		NodeId _CertificateGroupId,
		NodeId _CertificateTypeId,
		NodeId _SubjectId,
		String _SubjectName,
		String[] _DomainNames,
		String _PrivateKeyFormat,
		String _PrivateKeyPassword) throws MethodCallStatusException, ServiceException {
		// Seven inputs go out in this order, with the domain names as a single String array
		// argument; only the first output is read, as the NodeId result.
		return this.<NodeId>call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "StartNewKeyPairRequest")), new MethodArgumentTransformer() {

			public NodeId extractNodeId(Variant[] m) {
				return (NodeId) m[0].getValue();
			}

			@Override
			public Object fromVariantArray(Variant[] m) {
				return extractNodeId(m);
			}
		}, _CertificateGroupId, _CertificateTypeId, _SubjectId, _SubjectName, _DomainNames, _PrivateKeyFormat, _PrivateKeyPassword);
	}

	/**
	 * Non-blocking counterpart of startNewKeyPairRequest with the same seven positional inputs and
	 * the same first-output extraction.
	 */
	public AsyncResult<? extends NodeId> startNewKeyPairRequestAsync(
		NodeId _CertificateGroupId,
		NodeId _CertificateTypeId,
		NodeId _SubjectId,
		String _SubjectName,
		String[] _DomainNames,
		String _PrivateKeyFormat,
		String _PrivateKeyPassword) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "StartNewKeyPairRequest")), new MethodArgumentTransformer() {

			public NodeId extractNodeId(Variant[] m) {
				return (NodeId) m[0].getValue();
			}

			@Override
			public Object fromVariantArray(Variant[] m) {
				return extractNodeId(m);
			}
		}, _CertificateGroupId, _CertificateTypeId, _SubjectId, _SubjectName, _DomainNames, _PrivateKeyFormat, _PrivateKeyPassword);
	}

	@Override
	@Mandatory
	public UaMethod getFinishRequestNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "FinishRequest"));
	}

	@Override
	public CertificateDirectoryType.FinishRequestMethodOutputs finishRequest(
		NodeId _CertificateGroupId,
		NodeId _requestId) throws MethodCallStatusException, ServiceException {
		// The three outputs map by position onto FinishRequestMethodOutputs: index 0 and 1 as
		// ByteString, index 2 as a ByteString array. For example, outputs [a, b, [c, d]] yield a
		// result built from a, b and the two-element array; fewer than three outputs throw
		// ArrayIndexOutOfBoundsException.
		return this.<CertificateDirectoryType.FinishRequestMethodOutputs>call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "FinishRequest")), new MethodArgumentTransformer() {

			public CertificateDirectoryType.FinishRequestMethodOutputs extractFinishRequestOutputs(Variant[] m) {
				return new CertificateDirectoryType.FinishRequestMethodOutputs((ByteString) m[0].getValue(), (ByteString) m[1].getValue(), (ByteString[]) m[2].getValue());
			}

			@Override
			public Object fromVariantArray(Variant[] m) {
				return extractFinishRequestOutputs(m);
			}
		}, _CertificateGroupId, _requestId);
	}

	/**
	 * Asynchronous form of finishRequest, building the same three-part result from the outputs.
	 */
	public AsyncResult<? extends CertificateDirectoryType.FinishRequestMethodOutputs> finishRequestAsync(
		NodeId _CertificateGroupId,
		NodeId _requestId) {
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "FinishRequest")), new MethodArgumentTransformer() {

			public CertificateDirectoryType.FinishRequestMethodOutputs extractFinishRequestOutputs(Variant[] m) {
				return new CertificateDirectoryType.FinishRequestMethodOutputs((ByteString) m[0].getValue(), (ByteString) m[1].getValue(), (ByteString[]) m[2].getValue());
			}

			@Override
			public Object fromVariantArray(Variant[] m) {
				return extractFinishRequestOutputs(m);
			}
		}, _CertificateGroupId, _requestId);
	}

	@Override
	@Optional
	public UaMethod getRevokeCertificateNode() {
		// Annotated @Optional, as are the GetCertificates and CheckRevocationStatus getters, while
		// the other method getters here are @Mandatory.
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "RevokeCertificate"));
	}

	@Override
	public void revokeCertificate(
		NodeId _CertificateGroupId,
		ByteString _certificate) throws MethodCallStatusException, ServiceException {
		// No transformer is passed because the method has no result to return, so this code reads
		// no outputs.
		call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "RevokeCertificate")), _CertificateGroupId, _certificate);
	}

	public AsyncResult<Void> revokeCertificateAsync(
		NodeId _CertificateGroupId,
		ByteString _certificate) {
		// Here a transformer is passed that ignores the outputs and always yields null, matching
		// the Void result type.
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "RevokeCertificate")), new MethodArgumentTransformer() {

			public Void extractVoid(Variant[] m) {
				return null;
			}

			@Override
			public Object fromVariantArray(Variant[] m) {
				return extractVoid(m);
			}
		}, _CertificateGroupId, _certificate);
	}

	@Override
	@Mandatory
	public UaMethod getGetCertificateGroupsNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "GetCertificateGroups"));
	}

	@Override
	public NodeId[] getCertificateGroups(NodeId _ApplicationId) throws MethodCallStatusException, ServiceException {
		// This transformer is typed as MethodArgumentTransformer<NodeId[]>, so fromVariantArray
		// returns NodeId[] directly; the first output must hold a NodeId array or the cast fails.
		return this.<NodeId[]>call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "GetCertificateGroups")), new MethodArgumentTransformer<NodeId[]>() {

			public NodeId[] extractNodeIds(Variant[] m) {
				return (NodeId[]) m[0].getValue();
			}

			@Override
			public NodeId[] fromVariantArray(Variant[] m) {
				return extractNodeIds(m);
			}
		}, _ApplicationId);
	}

	public AsyncResult<? extends NodeId[]> getCertificateGroupsAsync(NodeId _ApplicationId) {
		// Asynchronous form of getCertificateGroups with the same typed transformer.
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "GetCertificateGroups")), new MethodArgumentTransformer<NodeId[]>() {

			public NodeId[] extractNodeIds(Variant[] m) {
				return (NodeId[]) m[0].getValue();
			}

			@Override
			public NodeId[] fromVariantArray(Variant[] m) {
				return extractNodeIds(m);
			}
		}, _ApplicationId);
	}

	@Override
	@Optional
	public UaMethod getGetCertificatesNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "GetCertificates"));
	}

	@Override
	public CertificateDirectoryType.GetCertificatesMethodOutputs getCertificates(
		NodeId _CertificateGroupId,
		NodeId _CertificateType) throws MethodCallStatusException, ServiceException {
		// Builds GetCertificatesMethodOutputs from two positional outputs: a NodeId array at index
		// 0 and a ByteString array at index 1.
		return this.<CertificateDirectoryType.GetCertificatesMethodOutputs>call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "GetCertificates")), new MethodArgumentTransformer() {

			public CertificateDirectoryType.GetCertificatesMethodOutputs extractCertificatesOutputs(Variant[] m) {
				return new CertificateDirectoryType.GetCertificatesMethodOutputs((NodeId[]) m[0].getValue(), (ByteString[]) m[1].getValue());
			}

			@Override
			public Object fromVariantArray(Variant[] m) {
				return extractCertificatesOutputs(m);
			}
		}, _CertificateGroupId, _CertificateType);
	}

	public AsyncResult<? extends CertificateDirectoryType.GetCertificatesMethodOutputs> getCertificatesAsync(
		NodeId _CertificateGroupId,
		NodeId _CertificateType) {
		// Non-blocking counterpart of getCertificates producing the same two-array result.
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "GetCertificates")), new MethodArgumentTransformer() {

			public CertificateDirectoryType.GetCertificatesMethodOutputs extractCertificatesOutputs(Variant[] m) {
				return new CertificateDirectoryType.GetCertificatesMethodOutputs((NodeId[]) m[0].getValue(), (ByteString[]) m[1].getValue());
			}

			@Override
			public Object fromVariantArray(Variant[] m) {
				return extractCertificatesOutputs(m);
			}
		}, _CertificateGroupId, _CertificateType);
	}

	@Override
	@Mandatory
	public UaMethod getGetTrustListNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "GetTrustList"));
	}

	@Override
	public NodeId getTrustList(
		NodeId _CertificateGroupId,
		NodeId _TrustListId) throws MethodCallStatusException, ServiceException {
		// Returns the first output as a NodeId; the two inputs go out as group id, then trust list
		// id.
		return this.<NodeId>call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "GetTrustList")), new MethodArgumentTransformer() {

			public NodeId extractNodeId(Variant[] m) {
				return (NodeId) m[0].getValue();
			}

			@Override
			public Object fromVariantArray(Variant[] m) {
				return extractNodeId(m);
			}
		}, _CertificateGroupId, _TrustListId);
	}

	public AsyncResult<? extends NodeId> getTrustListAsync(
		NodeId _CertificateGroupId,
		NodeId _TrustListId) {
		// Asynchronous form of getTrustList with the same input order and NodeId extraction.
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "GetTrustList")), new MethodArgumentTransformer() {

			public NodeId extractNodeId(Variant[] m) {
				return (NodeId) m[0].getValue();
			}

			@Override
			public Object fromVariantArray(Variant[] m) {
				return extractNodeId(m);
			}
		}, _CertificateGroupId, _TrustListId);
	}

	@Override
	@Mandatory
	public UaMethod getGetCertificateStatusNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "GetCertificateStatus"));
	}

	@Override
	public Boolean getCertificateStatus(
		NodeId _CertificateGroupId,
		NodeId _CertificateTypeId,
		NodeId _CertificateId) throws MethodCallStatusException, ServiceException {
		// The first output is cast to Boolean, so a null Variant value gives a null result rather
		// than false.
		return this.<Boolean>call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "GetCertificateStatus")), new MethodArgumentTransformer() {

			public Boolean extractBoolean(Variant[] m) {
				return (Boolean) m[0].getValue();
			}

			@Override
			public Object fromVariantArray(Variant[] m) {
				return extractBoolean(m);
			}
		}, _CertificateGroupId, _CertificateTypeId, _CertificateId);
	}

	public AsyncResult<? extends Boolean> getCertificateStatusAsync(
		NodeId _CertificateGroupId,
		NodeId _CertificateTypeId,
		NodeId _CertificateId) {
		// Asynchronous form of getCertificateStatus: three positional inputs, with the Boolean
		// taken from the first output.
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "GetCertificateStatus")), new MethodArgumentTransformer() {

			public Boolean extractBoolean(Variant[] m) {
				return (Boolean) m[0].getValue();
			}

			@Override
			public Object fromVariantArray(Variant[] m) {
				return extractBoolean(m);
			}
		}, _CertificateGroupId, _CertificateTypeId, _CertificateId);
	}

	@Override
	@Optional
	public UaMethod getCheckRevocationStatusNode() {
		return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "CheckRevocationStatus"));
	}

	@Override
	public CertificateDirectoryType.CheckRevocationStatusMethodOutputs checkRevocationStatus(ByteString _CertificateChain) throws MethodCallStatusException, ServiceException {
		// The result pairs the first output as a StatusCode with the second as a DateTime, read by
		// position.
		return this.<CertificateDirectoryType.CheckRevocationStatusMethodOutputs>call(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "CheckRevocationStatus")), new MethodArgumentTransformer() {

			public CertificateDirectoryType.CheckRevocationStatusMethodOutputs extractCheckRevocationStatusOutputs(Variant[] m) {
				return new CertificateDirectoryType.CheckRevocationStatusMethodOutputs((StatusCode) m[0].getValue(), (DateTime) m[1].getValue());
			}

			@Override
			public Object fromVariantArray(Variant[] m) {
				return extractCheckRevocationStatusOutputs(m);
			}
		}, _CertificateChain);
	}

	public AsyncResult<? extends CertificateDirectoryType.CheckRevocationStatusMethodOutputs> checkRevocationStatusAsync(ByteString _CertificateChain) {
		// Non-blocking counterpart of checkRevocationStatus with the same StatusCode and DateTime
		// extraction.
		return callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/GDS/", "CheckRevocationStatus")), new MethodArgumentTransformer() {

			public CertificateDirectoryType.CheckRevocationStatusMethodOutputs extractCheckRevocationStatusOutputs(Variant[] m) {
				return new CertificateDirectoryType.CheckRevocationStatusMethodOutputs((StatusCode) m[0].getValue(), (DateTime) m[1].getValue());
			}

			@Override
			public Object fromVariantArray(Variant[] m) {
				return extractCheckRevocationStatusOutputs(m);
			}
		}, _CertificateChain);
	}
}
