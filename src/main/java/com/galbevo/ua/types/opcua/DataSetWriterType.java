package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.DataSetFieldContentMask;
import com.galbevo.ua.stack.core.KeyValuePair;

/**
 * This is the writer-side counterpart of DataSetReaderType. It shares the constant strings for
 * DataSetWriterId, KeyFrameCount, DataSetFieldContentMask, TransportSettings, MessageSettings,
 * Diagnostics and Status.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15298")
public interface DataSetWriterType extends BaseObjectType {
	@Mandatory
	UaProperty getDataSetWriterPropertiesNode();

	/**
	 @return The value of the DataSetWriterProperties-element
	 */
	@Mandatory
	KeyValuePair[] getDataSetWriterProperties();

	/**
	 @param dataSetWriterProperties The value to set for the DataSetWriterProperties-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setDataSetWriterProperties(KeyValuePair[] dataSetWriterProperties) throws StatusException;

	/**
	 * KeyFrameCount is optional here although it is mandatory on DataSetReaderType.
	 */
	@Optional
	UaProperty getKeyFrameCountNode();

	/**
	 @return The value of the KeyFrameCount-element
	 */
	@Optional
	UnsignedInteger getKeyFrameCount();

	/**
	 @param keyFrameCount The value to set for the KeyFrameCount-element
	 @throws StatusException , Bad
	 */
	@Optional
	void setKeyFrameCount(UnsignedInteger keyFrameCount) throws StatusException;

	/**
	 * This id is an UnsignedShort, limited to 0 to 65535, the same type as the reader's
	 * DataSetWriterId, which refers to a writer.
	 */
	@Mandatory
	UaProperty getDataSetWriterIdNode();

	/**
	 @return The value of the DataSetWriterId-element
	 */
	@Mandatory
	UnsignedShort getDataSetWriterId();

	/**
	 @param dataSetWriterId The value to set for the DataSetWriterId-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setDataSetWriterId(UnsignedShort dataSetWriterId) throws StatusException;

	@Mandatory
	UaProperty getDataSetFieldContentMaskNode();

	/**
	 @return The value of the DataSetFieldContentMask-element
	 */
	@Mandatory
	DataSetFieldContentMask getDataSetFieldContentMask();

	/**
	 @param dataSetFieldContentMask The value to set for the DataSetFieldContentMask-element
	 @throws StatusException , Bad
	 */
	@Mandatory
	void setDataSetFieldContentMask(DataSetFieldContentMask dataSetFieldContentMask) throws StatusException;

	/**
	 * The settings and diagnostics nodes use writer-specific types, not the reader ones, even
	 * though the name strings match.
	 */
	@Optional
	DataSetWriterTransportType getTransportSettingsNode();

	@Optional
	DataSetWriterMessageType getMessageSettingsNode();

	@Optional
	PubSubDiagnosticsDataSetWriterType getDiagnosticsNode();

	@Mandatory
	PubSubStatusType getStatusNode();

	/**
	 DataSetWriterProperties Property.
	 */
	public static final String DATA_SET_WRITER_PROPERTIES = "DataSetWriterProperties";
	/**
	 KeyFrameCount Property.
	 */
	public static final String KEY_FRAME_COUNT = "KeyFrameCount";
	/**
	 DataSetWriterId Property.
	 */
	public static final String DATA_SET_WRITER_ID = "DataSetWriterId";
	/**
	 DataSetFieldContentMask Property.
	 */
	public static final String DATA_SET_FIELD_CONTENT_MASK = "DataSetFieldContentMask";
	/**
	 TransportSettings Object.
	 */
	public static final String TRANSPORT_SETTINGS = "TransportSettings";
	/**
	 MessageSettings Object.
	 */
	public static final String MESSAGE_SETTINGS = "MessageSettings";
	/**
	 Diagnostics Object.
	 */
	public static final String DIAGNOSTICS = "Diagnostics";
	/**
	 Status Object.
	 */
	public static final String STATUS = "Status";
}
