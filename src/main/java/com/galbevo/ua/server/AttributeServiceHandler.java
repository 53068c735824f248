/*
 * Serves the Read, Write, HistoryRead and HistoryUpdate requests of a server. Each public
 * on-method validates the request into a ServiceContext and runs the matching protected method. It
 * folds any ServiceException into the response and sends it after validateResponse has settled the
 * diagnostic infos. The protected methods check the request size against the operation limits and
 * group operations by the namespace index of their NodeId in a TreeMap. For each group, a begin
 * call lets that namespace's node manager return a context object; each operation is then served
 * through the NodeManagerTable with that object, and an end call per group closes the batch.
 * Per-operation failures become status codes in the result arrays instead of failing the whole
 * request.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.ServiceResult;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceFaultException;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.HistoryReadDetails;
import com.galbevo.ua.stack.core.HistoryReadRequest;
import com.galbevo.ua.stack.core.HistoryReadResponse;
import com.galbevo.ua.stack.core.HistoryReadResult;
import com.galbevo.ua.stack.core.HistoryReadValueId;
import com.galbevo.ua.stack.core.HistoryUpdateDetails;
import com.galbevo.ua.stack.core.HistoryUpdateRequest;
import com.galbevo.ua.stack.core.HistoryUpdateResponse;
import com.galbevo.ua.stack.core.HistoryUpdateResult;
import com.galbevo.ua.stack.core.ReadRequest;
import com.galbevo.ua.stack.core.ReadResponse;
import com.galbevo.ua.stack.core.ReadValueId;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.core.WriteRequest;
import com.galbevo.ua.stack.core.WriteResponse;
import com.galbevo.ua.stack.core.WriteValue;
import com.galbevo.ua.stack.encoding.DecodingException;
import com.galbevo.ua.stack.transport.endpoint.EndpointServiceRequest;
import com.galbevo.ua.stack.utils.AttributesUtil;
import com.galbevo.ua.stack.utils.NumericRange;

import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the Attribute Services handler (Read, Write, HistoryRead and
 * HistoryUpdate).
 */
public class AttributeServiceHandler extends ServiceHandler {
	/**
	 * Static, so it is shared by all instances; it is handed to the base class through getLogger.
	 */
	protected static Logger logger = LoggerFactory
			.getLogger(AttributeServiceHandler.class);

	/**
	 * Validate the NodeId, AttributeId and IndexRange fields of a write value.
	 * 
	 * @return the validation error, or null if the value is valid
	 */
	private static ServiceResult validateWriteValue(WriteValue writeValue) {
		// Checks run in order and the first failure wins, so a value with both a null NodeId and a
		// bad attribute id reports Bad_NodeIdInvalid. A null write value yields
		// Bad_StructureMissing, which also keeps write from dereferencing it later.
		if (writeValue == null) {
			return new ServiceResult(StatusCodes.Bad_StructureMissing);
		}
		if (writeValue.getNodeId() == null) {
			return new ServiceResult(StatusCodes.Bad_NodeIdInvalid);
		}
		if (!AttributesUtil.isValid(writeValue.getAttributeId())) {
			return new ServiceResult(StatusCodes.Bad_AttributeIdInvalid);
		}
		// A null or empty index range is not parsed. Only a non-empty string must parse, and any
		// exception from the parser becomes Bad_IndexRangeInvalid carrying the cause.
		if ((writeValue.getIndexRange() != null)
				&& !writeValue.getIndexRange().isEmpty()) {
			try {
				NumericRange.parse(writeValue.getIndexRange());
			} catch (Exception e) {
				return new ServiceResult(StatusCodes.Bad_IndexRangeInvalid, e);
			}
		}
		return null;
	}

	public AttributeServiceHandler(SessionManager sessionManager,
			NodeManagerTable nsTable) {
		super(sessionManager, nsTable);
	}

	/**
	 * @see #setMaxNodesPerHistoryReadData(int)
	 */
	public int getMaxNodesPerHistoryReadData() {
		// Each getter reads the shared operation limits object and converts the unsigned limit to
		// int. The setters below write to the same object, so a change applies to the next request
		// served.
		return getOperationLimits().getMaxNodesPerHistoryReadData().intValue();
	}

	/**
	 * @see #setMaxNodesPerHistoryReadEvents(int)
	 */
	public int getMaxNodesPerHistoryReadEvents() {
		return getOperationLimits().getMaxNodesPerHistoryReadEvents()
				.intValue();
	}

	/**
	 * @see #setMaxNodesPerHistoryUpdateData(int)
	 */
	public int getMaxNodesPerHistoryUpdateData() {
		return getOperationLimits().getMaxNodesPerHistoryUpdateData()
				.intValue();
	}

	/**
	 * @see #setMaxNodesPerHistoryUpdateEvents(int)
	 */
	public int getMaxNodesPerHistoryUpdateEvents() {
		return getOperationLimits().getMaxNodesPerHistoryUpdateEvents()
				.intValue();
	}

	/**
	 * @see #setMaxNodesPerRead(int)
	 */
	public int getMaxNodesPerRead() {
		return getOperationLimits().getMaxNodesPerRead().intValue();
	}

	/**
	 * @see #setMaxNodesPerWrite(int)
	 */
	public int getMaxNodesPerWrite() {
		return getOperationLimits().getMaxNodesPerWrite().intValue();
	}

	/**
	 * Implements the "HistoryRead" service.
	 * 
	 * @param request
	 * @throws ServiceFaultException
	 */
	public final void onHistoryRead(
			EndpointServiceRequest<HistoryReadRequest, HistoryReadResponse> request)
			throws ServiceFaultException {
		// The empty response is built before validation so that a validation fault can still be
		// written into it and sent.
		HistoryReadRequest requestHeader = request.getRequest();
		HistoryReadResponse response = new HistoryReadResponse();

		ServiceContext context = null;
		try {
			// If validation throws, context stays null and that null is passed on to
			// validateResponse, while handleServiceResultException records the fault in the
			// response.
			context = validateRequest(requestHeader, request.getChannel());

			historyRead(context, requestHeader, response);
		} catch (ServiceException e) {
			handleServiceResultException(response, e);
		}

		// Diagnostics set by the service method are passed through validateResponse, and the array
		// it returns is the one sent.
		DiagnosticInfo[] diagnosticInfos = validateResponse(requestHeader,
				response, context, response.getDiagnosticInfos());
		response.setDiagnosticInfos(diagnosticInfos);

		// send the response.
		request.sendResponse(response);
	}

	/**
	 * Implements the "HistoryUpdate" service.
	 * 
	 * @param request
	 * @throws ServiceFaultException
	 */
	public final void onHistoryUpdate(
			EndpointServiceRequest<HistoryUpdateRequest, HistoryUpdateResponse> request)
			throws ServiceFaultException {
		HistoryUpdateRequest requestHeader = request.getRequest();
		HistoryUpdateResponse response = new HistoryUpdateResponse();

		ServiceContext context = null;
		try {
			context = validateRequest(requestHeader, request.getChannel());

			// Same flow as onHistoryRead; request.getRequest() returns the same request already
			// held in requestHeader.
			historyUpdate(context, request.getRequest(), response);
		} catch (ServiceException e) {
			handleServiceResultException(response, e);
		}

		DiagnosticInfo[] diagnosticInfos = validateResponse(requestHeader,
				response, context, response.getDiagnosticInfos());
		response.setDiagnosticInfos(diagnosticInfos);

		// send the response.
		request.sendResponse(response);
	}

	/**
	 * Implements the "Read" service.
	 * 
	 * @param request
	 * @throws ServiceFaultException
	 */
	public final void onRead(
			EndpointServiceRequest<ReadRequest, ReadResponse> request)
			throws ServiceFaultException {
		ReadRequest requestHeader = request.getRequest();
		ReadResponse response = new ReadResponse();

		ServiceContext context = null;
		try {
			context = validateRequest(requestHeader, request.getChannel());

			read(context, requestHeader, response);
		} catch (ServiceException e) {
			handleServiceResultException(response, e);
		}

		DiagnosticInfo[] diagnosticInfos = validateResponse(requestHeader,
				response, context, response.getDiagnosticInfos());
		response.setDiagnosticInfos(diagnosticInfos);

		// send the response.
		request.sendResponse(response);
	}

	/**
	 * Implements the "Write" service.
	 * 
	 * @param request
	 * @throws ServiceFaultException
	 */
	public final void onWrite(
			EndpointServiceRequest<WriteRequest, WriteResponse> request)
			throws ServiceFaultException {
		WriteRequest requestHeader = request.getRequest();
		WriteResponse response = new WriteResponse();

		ServiceContext context = null;
		try {
			context = validateRequest(requestHeader, request.getChannel());

			write(context, requestHeader, response);
		} catch (ServiceException e) {
			handleServiceResultException(response, e);
		}

		DiagnosticInfo[] diagnosticInfos = validateResponse(requestHeader,
				response, context, response.getDiagnosticInfos());
		response.setDiagnosticInfos(diagnosticInfos);

		// send the response.
		request.sendResponse(response);
	}

	/**
	 * Set the maximum number of nodes in History read requests, for reading
	 * History data.
	 * <p>
	 * The same operation limit is currently used both for Data and Event read
	 * requests.
	 * 
	 * @param maxNodesPerHistoryReadData
	 * @see #getMaxNodesPerHistoryReadData()
	 * @see #setMaxNodesPerHistoryReadEvents(int)
	 */
	public void setMaxNodesPerHistoryReadData(int maxNodesPerHistoryReadData) {
		// The int limit is wrapped as an UnsignedInteger when stored in the operation limits.
		getOperationLimits().setMaxNodesPerHistoryReadData(
				UnsignedInteger.valueOf(maxNodesPerHistoryReadData));
	}

	/**
	 * Set the maximum number of nodes in History read requests, for reading
	 * History events.
	 * 
	 * @param maxNodesPerHistoryReadEvents
	 * @see #getMaxNodesPerHistoryReadEvents()
	 * @see #setMaxNodesPerHistoryReadData(int)
	 */
	public void setMaxNodesPerHistoryReadEvents(
			int maxNodesPerHistoryReadEvents) {
		getOperationLimits().setMaxNodesPerHistoryReadEvents(
				UnsignedInteger.valueOf(maxNodesPerHistoryReadEvents));
	}

	/**
	 * Set the maximum number of nodes in History update requests, for
	 * performing History update operations into the Data History.
	 * <p>
	 * History update requests are limited by the larger of the Data and Event
	 * limits.
	 * 
	 * @param maxNodesPerHistoryUpdateData
	 * @see #getMaxNodesPerHistoryUpdateData()
	 * @see #setMaxNodesPerHistoryUpdateEvents(int)
	 */
	public void setMaxNodesPerHistoryUpdateData(
			int maxNodesPerHistoryUpdateData) {
		getOperationLimits().setMaxNodesPerHistoryUpdateData(
				UnsignedInteger.valueOf(maxNodesPerHistoryUpdateData));
	}

	/**
	 * Set the maximum number of nodes in History update requests, for
	 * performing History update operations into the Event History.
	 * <p>
	 * History update requests are limited by the larger of the Data and Event
	 * limits.
	 * 
	 * @param maxNodesPerHistoryUpdateEvents
	 * @see #getMaxNodesPerHistoryUpdateEvents()
	 * @see #setMaxNodesPerHistoryUpdateData(int)
	 */
	public void setMaxNodesPerHistoryUpdateEvents(
			int maxNodesPerHistoryUpdateEvents) {
		getOperationLimits().setMaxNodesPerHistoryUpdateEvents(
				UnsignedInteger.valueOf(maxNodesPerHistoryUpdateEvents));
	}

	/**
	 * Set the maximum number of nodes in Read requests.
	 * 
	 * @param maxNodesPerRead
	 * @see #getMaxNodesPerRead()
	 */
	public void setMaxNodesPerRead(int maxNodesPerRead) {
		getOperationLimits().setMaxNodesPerRead(
				UnsignedInteger.valueOf(maxNodesPerRead));
	}

	/**
	 * Set the maximum number of nodes in Write requests.
	 * 
	 * @param maxNodesPerWrite
	 * @see #getMaxNodesPerWrite()
	 */
	public void setMaxNodesPerWrite(int maxNodesPerWrite) {
		getOperationLimits().setMaxNodesPerWrite(
				UnsignedInteger.valueOf(maxNodesPerWrite));
	}

	// map holds, per namespace index, the context object that the node
	// manager returned from its beginXXX call
	private void beginHistoryRead(ServiceContext context,
			Map<Integer, Object> map, HistoryReadDetails historyReadDetails,
			HistoryReadValueId[] nodesToRead,
			HistoryContinuationPoint[] continuationPoints,
			TimestampsToReturn timestampsToReturn, HistoryResult[] results)
			throws ServiceException {
		// Only values of keys already present are replaced, which is not a structural change to
		// the TreeMap, so writing during iteration over keySet is allowed. Keys are visited in
		// ascending namespace index. A node manager whose begin call throws StatusException keeps
		// a null context object, and its nodes are still read with that null.
		for (Integer nsIndex : map.keySet()) {
			try {
				map.put(nsIndex, getNodeManagerTable().getNodeManager(nsIndex)
						.getHistoryManager()
						.beginHistoryRead(context, historyReadDetails, timestampsToReturn,
								nodesToRead, continuationPoints, results));
			} catch (StatusException e) {
				// just don't begin processing for this node manager
			}
		}
	}

	private void beginHistoryUpdate(ServiceContext context,
			Map<Integer, Object> map,
			HistoryUpdateDetails[] historyUpdateDetails,
			HistoryUpdateResult[] results, DiagnosticInfo[] diagnosticInfos)
			throws ServiceException {
		// Same begin scheme for history updates; the node manager receives the shared results and
		// diagnosticInfos arrays along with all decoded details.
		for (Integer nsIndex : map.keySet()) {
			try {
				map.put(nsIndex,
						getNodeManagerTable()
								.getNodeManager(nsIndex)
								.getHistoryManager()
								.beginHistoryUpdate(context, historyUpdateDetails,
										results, diagnosticInfos));
			} catch (StatusException e) {
				// just don't begin processing for this node manager
			}
		}
	}

	private void beginRead(ServiceContext context, Map<Integer, Object> map,
			ReadValueId[] nodesToRead, TimestampsToReturn timestampsToReturn,
			DateTime minTimestamp, DataValue[] values, DiagnosticInfo[] diagInfo)
			throws ServiceException {
		// beginRead receives the shared values array; any slot a node manager fills there is
		// skipped by the per-node loop in read.
		for (Integer nsIndex : map.keySet()) {
			try {
				map.put(nsIndex, getNodeManagerTable().getNodeManager(nsIndex)
						.getIoManager()
						.beginRead(context, nodesToRead, timestampsToReturn,
								minTimestamp, values, diagInfo));
			} catch (StatusException e) {
				// just don't begin processing for this node manager
			}
		}
	}

	private void beginWrite(ServiceContext context, Map<Integer, Object> map,
			WriteValue[] nodesToWrite, StatusCode[] results,
			DiagnosticInfo[] diagnosticInfos) throws ServiceException {
		// Likewise, a results slot that a node manager fills in beginWrite is left untouched by
		// the per-node loop in write.
		for (Integer nsIndex : map.keySet()) {
			try {
				map.put(nsIndex, getNodeManagerTable().getNodeManager(nsIndex)
						.getIoManager()
						.beginWrite(context, nodesToWrite, results, diagnosticInfos));
			} catch (StatusException e) {
				// just don't begin processing for this node manager
			}
		}
	}

	private void endHistoryRead(ServiceContext context,
			Map<Integer, Object> map, HistoryReadDetails historyReadDetails,
			TimestampsToReturn timestampsToReturn,
			HistoryReadValueId[] nodesToRead,
			HistoryContinuationPoint[] continuationPoints,
			HistoryResult[] results) throws ServiceException {
		// Each end call receives the object its begin call returned, looked up by the same
		// namespace index. A StatusException here is swallowed, so the remaining node managers are
		// still ended and the results built so far are kept.
		for (Integer nsIndex : map.keySet()) {
			try {
				getNodeManagerTable().getNodeManager(nsIndex)
						.getHistoryManager()
						.endHistoryRead(context, map.get(nsIndex), historyReadDetails,
								timestampsToReturn, nodesToRead,
								continuationPoints, results);
			} catch (StatusException e) {
				// just don't end processing for this node manager
			}
		}
	}

	private void endHistoryUpdate(ServiceContext context,
			Map<Integer, Object> map,
			HistoryUpdateDetails[] historyUpdateDetails,
			HistoryUpdateResult[] results, DiagnosticInfo[] diagnosticInfos)
			throws ServiceException {
		for (Integer nsIndex : map.keySet()) {
			try {
				getNodeManagerTable()
						.getNodeManager(nsIndex)
						.getHistoryManager()
						.endHistoryUpdate(context, map.get(nsIndex),
								historyUpdateDetails, results, diagnosticInfos);
			} catch (StatusException e) {
				// just don't end processing for this node manager
			}
		}
	}

	private void endRead(ServiceContext context, Map<Integer, Object> map,
			ReadValueId[] nodesToRead, TimestampsToReturn timestampsToReturn,
			DateTime minTimestamp, DataValue[] values, DiagnosticInfo[] diagInfo)
			throws ServiceException {
		for (Integer nsIndex : map.keySet()) {
			try {
				getNodeManagerTable().getNodeManager(nsIndex).getIoManager()
						.endRead(context, map.get(nsIndex), nodesToRead,
								timestampsToReturn, minTimestamp, values, diagInfo);
			} catch (StatusException e) {
				// just don't end processing for this node manager
			}
		}
	}

	private void endWrite(ServiceContext context, Map<Integer, Object> map,
			WriteValue[] nodesToWrite, StatusCode[] results,
			DiagnosticInfo[] diagInfo) throws ServiceException {
		for (Integer nsIndex : map.keySet()) {
			try {
				getNodeManagerTable().getNodeManager(nsIndex).getIoManager()
						.endWrite(context, map.get(nsIndex), nodesToWrite, results,
								diagInfo);
			} catch (StatusException e) {
				// just don't end processing for this node manager
			}
		}
	}

	/**
	 * Combines the two history update limits for the single length check in historyUpdate. A
	 * non-positive limit is passed over in favour of the other. For example, data 0 and events 100
	 * gives 100, data 50 and events 100 gives 100, and if both are non-positive the events value
	 * is returned.
	 */
	private int getMaxNodesPerHistoryUpdate() {
		int nodesPerHistoryUpdateData = getMaxNodesPerHistoryUpdateData();
		int nodesPerHistoryUpdateEvents = getMaxNodesPerHistoryUpdateEvents();
		if (nodesPerHistoryUpdateData <= 0) {
			return nodesPerHistoryUpdateEvents;
		} else if (nodesPerHistoryUpdateEvents <= 0) {
			return nodesPerHistoryUpdateData;
		} else {
			return Math.max(nodesPerHistoryUpdateData,
					nodesPerHistoryUpdateEvents);
		}
	}

	/**
	 * Takes the server timestamp and/or source timestamp according to the value
	 * of timestampsToReturn.
	 * 
	 * @param timestampsToReturn
	 * @param value
	 */
	private void applyTimestampsToReturn(TimestampsToReturn timestampsToReturn,
			DataValue value) {
		// DateTime.MIN_VALUE stands for a cleared timestamp. A null timestampsToReturn would make
		// this switch throw NullPointerException, so callers must check it first, as read does.
		switch (timestampsToReturn) {
		case Neither:
			value.setServerTimestamp(DateTime.MIN_VALUE);
			value.setSourceTimestamp(DateTime.MIN_VALUE);
			break;
		// Keeps a server timestamp already set by the node manager and fills in the current time
		// only when none was set.
		case Server:
			value.setSourceTimestamp(DateTime.MIN_VALUE);
			if (value.getServerTimestamp() == null) {
				value.setServerTimestamp(DateTime.currentTime());
			}
			break;
		// Keeps the source timestamp as provided and only clears the server timestamp.
		case Source:
			value.setServerTimestamp(DateTime.MIN_VALUE);
			break;
		// Leaves the source timestamp untouched, even if it is null.
		case Both:
			if (value.getServerTimestamp() == null) {
				value.setServerTimestamp(DateTime.currentTime());
			}
			break;
		default:
			break;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galbevo.ua.server.ServiceHandler#getLogger()
	 */
	@Override
	protected Logger getLogger() {
		return logger;
	}

	protected void historyRead(ServiceContext context,
			HistoryReadRequest request, HistoryReadResponse response)
			throws ServiceException {
		// validate timestamps to return.
		TimestampsToReturn timestampsToReturn = request
				.getTimestampsToReturn();
		// Neither is rejected for history reads, and this fails the whole request rather than
		// single nodes.
		if (timestampsToReturn == TimestampsToReturn.Neither) {
			throw new ServiceException(StatusCodes.Bad_InvalidTimestampArgument);
		}

		Session session = context.getSession();

		// get the nodes to read.
		HistoryReadValueId[] nodesToRead = request.getNodesToRead();

		// The data limit is used for the size check of both data and event reads.
		checkRequestLength(nodesToRead, this.getMaxNodesPerHistoryReadData());

		HistoryReadDetails historyReadDetails;
		try {
			// The details arrive as an ExtensionObject and are decoded once for all nodes; a
			// decoding failure fails the whole request.
			historyReadDetails = (HistoryReadDetails) request.getHistoryReadDetails()
					.decode(getEncoderContext());
		} catch (DecodingException e) {
			throw new ServiceException(e);
		}

		// determine if processing request to perform operation described by
		// caller
		// or to release continuation
		// points.
		boolean releaseContinuationPoints = Boolean.TRUE.equals(request
				.getReleaseContinuationPoints());
		// A null ReleaseContinuationPoints flag counts as false. In release mode this map stays
		// empty, so no begin or end call reaches any node manager and only the release calls run.
		Map<Integer, Object> map = new TreeMap<>();
		// get existing continuation points for requests.
		HistoryContinuationPoint[] continuationPoints = new HistoryContinuationPoint[nodesToRead.length];
		// A slot set during the first pass holds an error and is skipped by the read pass.
		// continuationPoints stays null for nodes read from the start.
		HistoryResult[] results = new HistoryResult[nodesToRead.length];
		for (int i = 0; i < nodesToRead.length; i++) {
			HistoryReadValueId nodeToRead = nodesToRead[i];
			try {
				// Release mode frees each supplied continuation point through the node manager
				// table and reads nothing.
				if (releaseContinuationPoints) {
					releaseHistoryContinuationPoint(context,
							nodeToRead.getNodeId(),
							nodeToRead.getContinuationPoint());
				} else {
					// The key is added before the continuation point lookup, so a node whose
					// lookup then fails still causes its node manager to get begin and end calls.
					Integer nsIndex = nodeToRead.getNodeId()
							.getNamespaceIndex();
					if (!map.containsKey(nsIndex)) {
						map.put(nsIndex, null);
					}
					if (nodeToRead.getContinuationPoint() != null) {
						continuationPoints[i] = session
								.getHistoryContinuationPoint(nodeToRead
										.getContinuationPoint());
						// A stored point without details cannot resume a read, so it is reported
						// as Bad_ContinuationPointInvalid for this node only.
						if (continuationPoints[i].getDetails() == null) {
							throw new StatusException(
									StatusCodes.Bad_ContinuationPointInvalid);
						}
					}
				}
			} catch (StatusException e) {
				logger.debug(
						"historyRead: Invalid continuation point for nodeToRead="
								+ nodeToRead + " error:", e);
				// Only this slot is failed; the other nodes go on.
				results[i] = new HistoryResult(e.getStatusCode(),
						e.getDiagnosticInfo());
			}
		}

		if (!releaseContinuationPoints) {
			beginHistoryRead(context, map, historyReadDetails, nodesToRead,
					continuationPoints, timestampsToReturn, results);

			for (int i = 0; i < nodesToRead.length; i++) {
				// Null slots are the nodes that passed the first pass and were not answered by a
				// node manager during beginHistoryRead.
				if (results[i] == null) {
					HistoryReadValueId nodeToRead = nodesToRead[i];
					try {
						NumericRange indexRange = null;
						try {
							// A parse failure is turned into a StatusException so it lands in this
							// node's result like the other per-node errors.
							indexRange = NumericRange.parse(nodeToRead
									.getIndexRange());
						} catch (ServiceResultException e) {
							throw new StatusException(e);
						}

						// read the history of the node.
						results[i] = readNodeHistory(context,
								map.get(nodeToRead.getNodeId().getNamespaceIndex()),
								timestampsToReturn, nodeToRead.getNodeId(),
								indexRange, continuationPoints[i],
								historyReadDetails, i);
					} catch (StatusException e) {
						logger.debug(
								"historyRead: Invalid continuation point for nodeToRead="
										+ nodeToRead + " error:", e);
						// Reuses the first-pass message, although the error here may come from the
						// index range or from the node manager.
						results[i] = new HistoryResult(e.getStatusCode(),
								e.getDiagnosticInfo());
					}
				}
			}

			// end the history read in the node managers
			endHistoryRead(context, map, historyReadDetails, timestampsToReturn,
					nodesToRead, continuationPoints, results);
		}

		// the list of results for each node to read.
		HistoryReadResult[] resultsToReturn = new HistoryReadResult[nodesToRead.length];
		// Every slot starts with an empty DiagnosticInfo; in read mode it is replaced by the
		// result's own info.
		DiagnosticInfo[] diagnosticInfos = new DiagnosticInfo[nodesToRead.length];

		// copy the results the result list.
		for (int i = 0; i < nodesToRead.length; i++) {
			resultsToReturn[i] = new HistoryReadResult();
			diagnosticInfos[i] = new DiagnosticInfo();

			QualifiedName encoding = nodesToRead[i].getDataEncoding();
			// A null data encoding falls back to the default binary encoding for the returned
			// history data.
			if (QualifiedName.isNull(encoding)) {
				encoding = QualifiedName.DEFAULT_BINARY_ENCODING;
			}

			// In read mode every results slot is set by now, since the first pass, the begin calls
			// or the read pass fill each one.
			if (!releaseContinuationPoints) {
				resultsToReturn[i]
						.setHistoryData(toExtensionObject(context,
								results[i].getData(), encoding, getEncoderContext()));
				resultsToReturn[i].setStatusCode(results[i].getStatusCode());
				diagnosticInfos[i] = results[i].getDiagnosticInfo();

				// If no identifier is returned, then no point to store
				ByteString newContinuationPoint = null;
				// A continuation point from the node manager is stored in the session, and the
				// identifier the session returns is sent to the client in place of the raw point.
				if (results[i].getContinuationPoint() != null) {
					try {
						// replace the old continuation point with an updated
						// one.
						if (continuationPoints[i] != null) {
							HistoryContinuationPoint cp = continuationPoints[i];

							// When the read resumed from an existing point, a replacement carrying
							// the original details and timestamps is stored in its place.
							newContinuationPoint = session.addHistoryContinuationPoint(new HistoryContinuationPoint(
									context,
									results[i].getContinuationPoint(), cp
											.getDetails(),
									cp.getTimestampsToReturn()));
						} else {
							// create an identifier for the continuation point
							// and store the state information.
							newContinuationPoint = session
									.addHistoryContinuationPoint(new HistoryContinuationPoint(
											context,
											results[i].getContinuationPoint(),
											historyReadDetails, timestampsToReturn));
						}
						resultsToReturn[i]
								.setContinuationPoint(newContinuationPoint);

					} catch (StatusException e) {
						// If storing fails, the node's status is overwritten with that error and
						// no continuation point is returned, though the history data already set
						// stays in the result.
						resultsToReturn[i].setStatusCode(e.getStatusCode());
						diagnosticInfos[i] = e.getDiagnosticInfo();
					}
				}
			} else {
				// In release mode a node reports GOOD unless the first pass recorded an error for
				// it.
				StatusCode statusCode = StatusCode.GOOD;
				HistoryResult result = results[i];

				if (result != null) {
					if (result.getStatusCode() != null) {
						statusCode = result.getStatusCode();
					}
				}

				resultsToReturn[i].setStatusCode(statusCode);
			}

		}
		response.setResults(resultsToReturn);
		response.setDiagnosticInfos(diagnosticInfos);
	}

	protected void historyUpdate(ServiceContext context,
			HistoryUpdateRequest request, HistoryUpdateResponse response)
			throws ServiceException {
		// check that the request is not too large.
		ExtensionObject[] historyUpdateDetails = request
				.getHistoryUpdateDetails();
		// The size is checked against the larger of the data and event update limits, as computed
		// by getMaxNodesPerHistoryUpdate.
		checkRequestLength(historyUpdateDetails, this.getMaxNodesPerHistoryUpdate());

		HistoryUpdateResult[] results = new HistoryUpdateResult[historyUpdateDetails.length];
		DiagnosticInfo[] diagnosticInfos = new DiagnosticInfo[historyUpdateDetails.length];

		HistoryUpdateDetails[] detailsArray = new HistoryUpdateDetails[historyUpdateDetails.length];

		for (int i = 0; i < historyUpdateDetails.length; i++) {
			try {
				// The first pass decodes each entry. An entry that fails here gets its result now
				// and a null slot in detailsArray, which the later loops skip.
				if (historyUpdateDetails[i] == null) {
					results[i] = new HistoryUpdateResult();
					results[i].setStatusCode(StatusCode
							.valueOf(StatusCodes.Bad_StructureMissing));
					continue;
				}
				detailsArray[i] = (HistoryUpdateDetails) historyUpdateDetails[i]
						.decode(getEncoderContext());
				// A decoded entry without a NodeId is removed from detailsArray so that no node
				// manager sees it.
				if ((detailsArray[i] != null)
						&& (detailsArray[i].getNodeId() == null)) {
					detailsArray[i] = null;
					results[i] = new HistoryUpdateResult();
					results[i].setStatusCode(StatusCode
							.valueOf(StatusCodes.Bad_NodeIdInvalid));
				} else if (detailsArray[i] == null) {
					results[i] = new HistoryUpdateResult();
					results[i].setStatusCode(StatusCode
							.valueOf(StatusCodes.Bad_StructureMissing));
				}
			} catch (DecodingException e) {
				logger.debug("DecodingException: ", e);
				results[i] = new HistoryUpdateResult();
				results[i].setStatusCode(e.getStatusCode());
			} catch (ClassCastException e) {
				// A decoded object that is not HistoryUpdateDetails fails the cast and is reported
				// as Bad_HistoryOperationInvalid.
				logger.debug("ClassCastException: ", e);
				results[i] = new HistoryUpdateResult();
				results[i].setStatusCode(StatusCode
						.valueOf(StatusCodes.Bad_HistoryOperationInvalid));
			}
		}

		// Namespaces are collected only from entries that decoded with a NodeId.
		Map<Integer, Object> map = new TreeMap<>();
		for (HistoryUpdateDetails details : detailsArray) {
			if (details == null) {
				continue;
			}
			Integer nsIndex = details.getNodeId().getNamespaceIndex();
			if (!map.containsKey(nsIndex)) {
				map.put(nsIndex, null);
			}
		}
		// The begin calls run after all decoding, so they see only the valid entries in
		// detailsArray.
		beginHistoryUpdate(context, map, detailsArray, results, diagnosticInfos);

		// update the history of each node.
		for (int i = 0; i < detailsArray.length; i++) {
			// Skipped entries keep their first-pass result. An empty DiagnosticInfo is added when
			// none was set, so the array has no null slots.
			if (detailsArray[i] == null) {
				if (diagnosticInfos[i] == null) {
					diagnosticInfos[i] = new DiagnosticInfo();
				}
				continue;
			}
			// Each valid entry gets a new result object that updateNodeHistory fills. Its status
			// becomes GOOD unless a StatusException is thrown.
			results[i] = new HistoryUpdateResult();
			diagnosticInfos[i] = new DiagnosticInfo();

			try {
				updateNodeHistory(context, map.get(detailsArray[i].getNodeId()
						.getNamespaceIndex()), detailsArray[i], results[i]);
				results[i].setStatusCode(StatusCode.GOOD);
			} catch (StatusException e) {
				logger.debug("StatusException: ", e);
				results[i].setStatusCode(e.getStatusCode());
				diagnosticInfos[i] = e.getDiagnosticInfo();
			}
		}

		// The end calls see the final results before the arrays are placed in the response.
		endHistoryUpdate(context, map, detailsArray, results, diagnosticInfos);
		response.setResults(results);
		response.setDiagnosticInfos(diagnosticInfos);
	}

	protected void read(ServiceContext context, ReadRequest request,
			ReadResponse response) throws ServiceException {
		logger.debug("read");

		// validate max age.
		Double maxAge = request.getMaxAge();
		DateTime minTimestamp = null;
		// A missing or zero maxAge sets the bound to DateTime.MAX_VALUE.
		if (maxAge == null || maxAge == 0d) {
			minTimestamp = DateTime.MAX_VALUE;
		} else {
			// A negative age fails the whole request, not single nodes.
			if (maxAge < 0d) {
				throw new ServiceException(StatusCodes.Bad_MaxAgeInvalid);
			}

			// Ages at or above Integer.MAX_VALUE ms use DateTime.MIN_VALUE as the bound instead of
			// subtracting from the current time.
			if (maxAge >= Integer.MAX_VALUE) {
				minTimestamp = DateTime.MIN_VALUE;
			} else {
				// DateTime here is built from the millisecond difference. For example, a maxAge of
				// 500 ms sets the bound to now - 500 ms.
				minTimestamp = DateTime.fromMillis(
						(long) (DateTime.currentTime().getMilliSeconds() - maxAge));
			}
		}

		// validate timestamps to return.
		TimestampsToReturn timestampsToReturn = request.getTimestampsToReturn();
		// This check must come before any node is read, because applyTimestampsToReturn switches
		// on this value.
		if (timestampsToReturn == null) {
			throw new ServiceException(StatusCodes.Bad_TimestampsToReturnInvalid);
		}

		// get the nodes to read.
		ReadValueId[] nodesToRead = request.getNodesToRead();
		checkRequestLength(nodesToRead, this.getMaxNodesPerRead());

		// Null entries and entries without a NodeId add no namespace, so no node manager begins or
		// ends on their account.
		Map<Integer, Object> map = new TreeMap<>();
		for (ReadValueId readValueId : nodesToRead) {
			if ((readValueId == null) || (readValueId.getNodeId() == null)) {
				continue;
			}
			Integer nsIndex = readValueId.getNodeId().getNamespaceIndex();
			if (!map.containsKey(nsIndex)) {
				map.put(nsIndex, null);
			}
		}

		// the list of values to return.
		DataValue[] values = new DataValue[nodesToRead.length];
		// Both arrays are indexed like nodesToRead and are passed to every node manager's
		// beginRead and endRead.
		DiagnosticInfo[] diagInfo = new DiagnosticInfo[nodesToRead.length];
		beginRead(context, map, nodesToRead, timestampsToReturn,
				minTimestamp, values, diagInfo);

		// read the values from the node set.
		for (int i = 0; i < nodesToRead.length; i++) {
			// A null request entry keeps a null value, and a slot already set by beginRead is left
			// as it is.
			if ((values[i] == null) && (nodesToRead[i] != null)) {
				// Starts as GOOD; readAttribute fills this same DataValue in place.
				values[i] = new DataValue(StatusCode.GOOD);
				try {
					ReadValueId readValueId = nodesToRead[i];
					// validateEncoding and NumericRange.parse can throw ServiceResultException,
					// which is handled by the second catch.
					validateEncoding(readValueId);
					logger.debug("nodesToRead[{}]{}", i, readValueId);
					NumericRange indexRange = NumericRange.parse(readValueId
							.getIndexRange());
					// An index range is accepted only for the Value attribute. A non-empty range
					// on any other attribute gives Bad_IndexRangeNoData before anything is read.
					if (!Attributes.Value.equals(readValueId.getAttributeId())
							&& !indexRange.equals(NumericRange.getEmpty())) {
						throw new StatusException(
								StatusCodes.Bad_IndexRangeNoData);
					}

					// read the attribute value.
					NodeId id = readValueId.getNodeId();
					// A null NodeId can reach this point because only the namespace collection
					// skipped it; here it fails just this entry.
					if (id == null) {
						throw new StatusException(StatusCodes.Bad_NodeIdInvalid);
					}
					readAttribute(context, map.get(id.getNamespaceIndex()),
							id, readValueId.getAttributeId(),
							indexRange, timestampsToReturn, minTimestamp,
							values[i]);
					logger.debug("results[{}]{}", i, values[i]);
					// A missing or bad status drops the value but keeps the status code and
					// timestamps.
					if ((values[i].getStatusCode() == null)
							|| values[i].getStatusCode().isBad()) {
						values[i].setValue(null);
					}

					// clear the timestamps if not requested.
					applyTimestampsToReturn(timestampsToReturn, values[i]);
					if (readValueId.getAttributeId().equals(
							Attributes.Value)) {
						if (logger.isDebugEnabled()) {
							logger.debug(
									"TimestampsToReturn: {} AttributeId: {} Node: {}, Server timestamp: {}, Source timestamp: {}",
									timestampsToReturn,
									readValueId.getAttributeId(),
									id, values[i].getServerTimestamp(),
									values[i].getSourceTimestamp());
						}
					}
				} catch (StatusException e) {
					logger.debug("StatusException: ", e);
					values[i].setStatusCode(e.getStatusCode());
					diagInfo[i] = e.getDiagnosticInfo();
				} catch (ServiceResultException e) {
					logger.debug("ServiceResultException: ", e);
					values[i].setStatusCode(e.getStatusCode());
					// Only the additional text of a ServiceResultException is carried over as
					// diagnostic info.
					String infoStr = e.getAdditionalTextField();
					if (infoStr != null) {
						diagInfo[i] = new DiagnosticInfo();
						diagInfo[i].setAdditionalInfo(infoStr);
					}
				}
			}
		}

		// The end calls run on the filled arrays before the results are placed in the response.
		endRead(context, map, nodesToRead, timestampsToReturn,
				minTimestamp, values, diagInfo);
		response.setResults(values);

		// return the diagnostic infos only if every entry has one.
		boolean present = true;
		// For example, with three nodes and one null diagnostic, null is returned instead of the
		// array. An empty request keeps present true and returns an empty array.
		for (DiagnosticInfo d : diagInfo) {
			if (d == null) {
				present = false;
				break;
			}
		}
		response.setDiagnosticInfos(present ? diagInfo : null);
	}

	/**
	 * Overridable hook. The default passes the node manager's context object and the target
	 * DataValue to the NodeManagerTable, which fills that DataValue.
	 */
	protected void readAttribute(ServiceContext context,
			Object nodeManagerData, NodeId nodeId,
			UnsignedInteger attributeId, NumericRange indexRange,
			TimestampsToReturn timestampsToReturn, DateTime minTimestamp,
			DataValue dataValue) throws StatusException {
		getNodeManagerTable().readAttribute(context, nodeManagerData, nodeId,
				attributeId, indexRange, timestampsToReturn, minTimestamp,
				dataValue);
	}

	/**
	 * Overridable hook; index is the node's position in the request and is forwarded unchanged.
	 */
	protected HistoryResult readNodeHistory(ServiceContext context,
			Object nodeManagerData, TimestampsToReturn timestampsToReturn,
			NodeId nodeToRead, NumericRange indexRange,
			HistoryContinuationPoint continuationPoint,
			HistoryReadDetails historyReadDetails, int index)
			throws StatusException {
		return getNodeManagerTable().historyRead(context, nodeManagerData,
				timestampsToReturn, nodeToRead, indexRange, continuationPoint,
				historyReadDetails, index);
	}

	/**
	 * Overridable hook, called only in release mode of historyRead.
	 */
	protected void releaseHistoryContinuationPoint(ServiceContext context,
			NodeId nodeId, ByteString identifier) throws StatusException {
		getNodeManagerTable().releaseHistoryContinuationPoint(context, nodeId,
				identifier);
	}

	/**
	 * Overridable hook; the node manager table writes the outcome into result.
	 */
	protected void updateNodeHistory(ServiceContext context,
			Object nodeManagerData, HistoryUpdateDetails details,
			HistoryUpdateResult result) throws StatusException {
		getNodeManagerTable().historyUpdate(context, nodeManagerData, details,
				result);
	}

	protected void write(ServiceContext context, WriteRequest request,
			WriteResponse response) throws ServiceException {
		logger.debug("write");

		// check the length of the request.
		WriteValue[] nodesToWrite = request.getNodesToWrite();
		checkRequestLength(nodesToWrite, this.getMaxNodesPerWrite());

		// Same namespace grouping as read, skipping null entries and null NodeIds.
		Map<Integer, Object> map = new TreeMap<>();
		for (WriteValue writeValue : nodesToWrite) {
			if ((writeValue == null) || (writeValue.getNodeId() == null)) {
				continue;
			}
			Integer nsIndex = writeValue.getNodeId().getNamespaceIndex();
			if (!map.containsKey(nsIndex)) {
				map.put(nsIndex, null);
			}
		}

		StatusCode[] results = new StatusCode[nodesToWrite.length];
		DiagnosticInfo[] diagnosticInfos = new DiagnosticInfo[nodesToWrite.length];
		beginWrite(context, map, nodesToWrite, results, diagnosticInfos);

		// write the attribute values.
		for (int i = 0; i < nodesToWrite.length; i++) {
			// Slots already set by beginWrite are not written again.
			if (results[i] == null) {
				try {
					WriteValue nodeToWrite = nodesToWrite[i];

					// validate the write value.
					ServiceResult validationError = validateWriteValue(nodeToWrite);

					// A null or invalid write value becomes a StatusException reported in this
					// slot, which also guarantees that nodeToWrite and its NodeId are non-null
					// below.
					if ((validationError != null) && validationError.isBad()) {
						throw new StatusException(validationError.getCode());
					}

					NodeId id = nodeToWrite.getNodeId();
					// true means the write finished now; false is reported as
					// Good_CompletesAsynchronously.
					if (writeAttribute(context,
							map.get(id.getNamespaceIndex()), id,
							nodeToWrite.getAttributeId(),
							NumericRange.parse(nodeToWrite
									.getIndexRange()), nodeToWrite
									.getValue())) {
						results[i] = StatusCode.GOOD;
					} else {
						results[i] = StatusCode
								.valueOf(StatusCodes.Good_CompletesAsynchronously);
					}
				} catch (StatusException e) {
					logger.debug("Write failed", e);
					diagnosticInfos[i] = e.getDiagnosticInfo();
					results[i] = e.getStatusCode();
				} catch (ServiceResultException e) {
					// Covers the index range parse; only its additional text becomes diagnostic
					// info.
					results[i] = e.getStatusCode();
					String infoStr = e.getAdditionalTextField();
					if (infoStr != null) {
						diagnosticInfos[i] = new DiagnosticInfo();
						diagnosticInfos[i].setAdditionalInfo(infoStr);
					}
				}
			}
		}

		endWrite(context, map, nodesToWrite, results, diagnosticInfos);
		response.setResults(results);
		// Unlike read, the diagnostic array is returned even when some slots are null.
		response.setDiagnosticInfos(diagnosticInfos);
	}

	/**
	 * Overridable hook; returns the NodeManagerTable's answer on whether the write finished now.
	 */
	protected boolean writeAttribute(ServiceContext context,
			Object nodeManagerData, NodeId nodeId,
			UnsignedInteger attributeId, NumericRange indexRange,
			DataValue value) throws StatusException {
		return getNodeManagerTable().writeAttribute(context, nodeManagerData,
				nodeId, attributeId, indexRange, value);
	}
}
