package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.CacheVariable;
import com.galbevo.ua.server.nodes.CallbackInstanceProperty;
import com.galbevo.ua.server.nodes.CallbackInstanceVariable;
import com.galbevo.ua.server.nodes.UaVariableCallback;

import java.util.Locale;

import org.seltevex.ua.builtintypes.DataValue;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.StatusCode;
import org.seltevex.ua.builtintypes.Variant;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.StatusCodes;

/**
 * Condition Variable node. Typically created with
 * {@link ConditionType#createConditionVariable(String, NodeId)}.
 * 
 */
public class ConditionVariableType extends CacheVariable {
	private static final String SOURCE_TIMESTAMP = "SourceTimestamp";

	/**
	 * The sourceTimestamp returns the source timestamp of the current value
	 * (read-only property).
	 */
	UaProperty sourceTimestamp;

	/**
	 * @param nodeManager
	 * @param nodeId
	 * @param browseName
	 * @param displayName
	 */
	public ConditionVariableType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
		init();
	}

	/**
	 * @param nodeManager
	 * @param nodeId
	 * @param name
	 * @param locale
	 */
	public ConditionVariableType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final String name, final Locale locale) {
		super(nodeManager, nodeId, name, locale);
		init();
	}

	/**
	 * Initializes the SourceTimestamp to be always set on get value to the last
	 * set value's source timestamp.
	 */
	private void init() {
		try {
			this.sourceTimestamp = new CallbackInstanceProperty(
					this.nodeManager, createNodeId(this, SOURCE_TIMESTAMP),
					Identifiers.ConditionVariableType_SourceTimestamp);
		} catch (final StatusException e) {
			throw new RuntimeException(e);
		}
		this.sourceTimestamp.setDataTypeId(Identifiers.UtcTime);
		((CallbackInstanceVariable) this.sourceTimestamp)
				.setCallback(new UaVariableCallback() {

					@Override
					public DataValue getValue() {
						// The timestamp is computed on each read from the parent's current value,
						// so it always matches the latest update.
						final DataValue value = ConditionVariableType.this
								.getValue();
						// A variable that has never been written reports Bad_OutOfService instead
						// of a timestamp.
						if (value == null) {
							return new DataValue(new StatusCode(
									StatusCodes.Bad_OutOfService));
						}
						return new DataValue(new Variant(
								value.getSourceTimestamp()));
					}

					@Override
					public boolean setValue(final Object value)
							throws StatusException {
						// SourceTimestamp is read-only. Writes are refused with Bad_NotWritable.
						throw new StatusException(StatusCodes.Bad_NotWritable);
					}
				});
		addProperty(this.sourceTimestamp);
	}
}
