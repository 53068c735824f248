/*
 * Declares a log object type: three optional properties (MaxStorageDuration, MaxRecords,
 * MinimumSeverity) and a mandatory GetRecords method node with a typed call. Each property comes
 * as a node getter, a value getter and a setter that may throw StatusException. Calls to
 * getRecords return both outputs bundled in the nested GetRecordsMethodOutputs, which can also
 * flatten them into a Variant array.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.MethodOutputArguments;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.LogRecordMask;
import com.galbevo.ua.stack.core.LogRecordsDataType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19352")
public interface LogObjectType extends BaseObjectType {
	/**
	 * Member name strings, one per property or method declared below, for code that finds child
	 * nodes by name.
	 */
	public static final String MAX_STORAGE_DURATION = "MaxStorageDuration";

	public static final String MAX_RECORDS = "MaxRecords";

	public static final String MINIMUM_SEVERITY = "MinimumSeverity";

	public static final String GET_RECORDS = "GetRecords";

	@Optional
	UaProperty getMaxStorageDurationNode();

	@Optional
	Double getMaxStorageDuration();

	@Optional
	void setMaxStorageDuration(Double value) throws StatusException;

	@Optional
	UaProperty getMaxRecordsNode();

	@Optional
	UnsignedInteger getMaxRecords();

	@Optional
	void setMaxRecords(UnsignedInteger value) throws StatusException;

	@Optional
	UaProperty getMinimumSeverityNode();

	@Optional
	UnsignedShort getMinimumSeverity();

	@Optional
	void setMinimumSeverity(UnsignedShort value) throws StatusException;

	@Mandatory
	UaMethod getGetRecordsNode();

	/**
	 * Passes the query as six arguments (time window, record cap, severity floor, field mask,
	 * continuation point) and returns both outputs in one holder; failures surface as
	 * StatusException or ServiceException.
	 */
	GetRecordsMethodOutputs getRecords(DateTime startTime, DateTime endTime,
			UnsignedInteger maxRecords, UnsignedShort minimumSeverity,
			LogRecordMask recordMask, ByteString continuationPoint)
			throws StatusException, ServiceException;

	/**
	 * Holds the two GetRecords outputs; both fields are set only in the constructor, and no
	 * setters are declared.
	 */
	public class GetRecordsMethodOutputs implements MethodOutputArguments {

		protected LogRecordsDataType f_results;

		protected ByteString f_continuationPointOut;

		public GetRecordsMethodOutputs(LogRecordsDataType results,
				ByteString continuationPointOut) {
			f_results = results;
			f_continuationPointOut = continuationPointOut;
		}

		public LogRecordsDataType getResults() {
			return f_results;
		}

		public ByteString getContinuationPointOut() {
			return f_continuationPointOut;
		}

		@Override
		public final Variant[] asVariantArray() {
			// Output order is fixed, with results at index 0 and the continuation point at index
			// 1, matching the constructor argument order; final keeps subclasses from changing it.
			return new Variant[] { new Variant(f_results),
					new Variant(f_continuationPointOut) };
		}
	}
}
