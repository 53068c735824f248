package com.galbevo.ua.pubsub;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.core.Attributes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Provides the means to build concrete {@link PubSubVariableDataSetConf} types
 * from a {@link PubSubVariableDataSetConf}, which defines the target DataSet's
 * Class ID and schema.
 * <p>
 * You initialize the factory using {@link #from(PubSubVariableDataSetConf)} and
 * can then associate each field to either a NodeId or a constant value. Then
 * you may create {@link PubSubVariableDataSetConf}s, as long as all fields have
 * been associated.
 */
public class PubSubVariableDataSetConfFactory {

	/**
	 * Initializes a factory for creating {@link PubSubVariableDataSetConf}s.
	 * <p>
	 * The given argument must specify the DataSetClassID and the Name, DataType
	 * and ValueRank for each field. Any publishedVariable and substituteValue of
	 * the fields are dropped.
	 *
	 * @param partialDataSet contains the Field schema and DataSetClassId that will
	 *                       be applied to all DataSets created from this factory.
	 *                       Its Name is ignored.
	 * @return a factory that is initialized from the given argument.
	 */
	public static PubSubVariableDataSetConfFactory from(PubSubVariableDataSetConf partialDataSet) {
		// Only the class id is required at this level. A DataSet's name is given per build.
		if (partialDataSet == null) {
			throw new IllegalArgumentException("The given partial dataset template cannot be null");
		}
		if (partialDataSet.getDataSetClassId() == null) {
			throw new IllegalArgumentException("The given DataSet doesn't define a DataSetClassId");
		}
		PubSubVariableDataSetConf.Builder builder = partialDataSet.toBuilder();
		// The template's name is dropped because each build(name) supplies its own name.
		builder.setName(null);
		// The copied fields are cleared so that only cleaned-up versions of them are added back
		// below.
		builder.getPublishedVariables().clear();
		for (PubSubPublishedVariableConf f : partialDataSet.getPublishedVariables()) {
			if (f.getName() == null) {
				throw new IllegalArgumentException("The given partial dataset doesn't specify Name for field: " + f);
			}
			if (f.getDataType() == null) {
				throw new IllegalArgumentException(
						"The given partial dataset doesn't specify DataType for field: " + f);
			}
			if (f.getValueRank() == null) {
				throw new IllegalArgumentException(
						"The given partial dataset doesn't specify ValueRank for field: " + f);
			}
			PubSubPublishedVariableConf.Builder fb = f.toBuilder();
			// The cast picks the UaNodeId overload of setPublishedVariable. Without it, passing a
			// plain null could be ambiguous between overloads.
			fb.setPublishedVariable((UaNodeId) null);
			fb.setSubstituteValue(null);
			builder.addPublishedVariables(fb.build());
		}

		// Validation happens before construction, so an invalid template never produces a factory.
		return new PubSubVariableDataSetConfFactory(builder.build());
	}

	/** The desired Field schema for the DataSets that will be created */
	private final PubSubVariableDataSetConf template;
	/** The mapping from field name to the NodeId that provides its value */
	private final Map<String, UaNodeId> nodeIdsByField = new ConcurrentHashMap<>();
	/**
	 * The mapping from field name to the constant value that provides its value
	 */
	private final Map<String, Object> constantsByField = new ConcurrentHashMap<>();

	/**
	 * Initializes the factory with the desired schema
	 * 
	 * @param template the desired schema
	 */
	private PubSubVariableDataSetConfFactory(PubSubVariableDataSetConf template) {
		this.template = template;
	}

	/**
	 * Builds a DataSet conf with the set mapping of fields to either NodeIds or
	 * constants.
	 * 
	 * @param name the Name of the resulting DataSet
	 * @throws IllegalStateException if a field is not specified. All fields must be
	 *                               specified.
	 * @return the {@link PubSubVariableDataSetConf} instance
	 */
	public PubSubVariableDataSetConf build(String name) {
		PubSubVariableDataSetConf.Builder builder = template.toBuilder();
		builder.setName(name);
		// Clear the fields, so that we can add back the configured ones
		builder.getPublishedVariables().clear();
		for (PubSubPublishedVariableConf f : template.getPublishedVariables()) {
			PubSubPublishedVariableConf.Builder fb = f.toBuilder();
			UaNodeId nodeId = nodeIdsByField.get(f.getName());
			// A node mapping wins over a constant. The setters keep at most one of the two
			// mappings per name anyway.
			if (nodeId != null) {
				fb.setPublishedVariable(nodeId);
				// The variable is read through its Value attribute.
				fb.setAttributeId(Attributes.Value);
			} else {
				Object val = constantsByField.get(f.getName());
				// A constant of null counts as not configured. ConcurrentHashMap would already
				// have rejected a null value in setFieldToConstant.
				if (val != null) {
					fb.setSubstituteValue(val);
				} else {
					throw new IllegalStateException("The field: " + f.getName() + " is not configured");
				}
			}
			builder.addPublishedVariables(fb.build());
		}
		return builder.build();
	}

	/**
	 * Sets the given value as the source of data for the given field
	 * <p>
	 * If a NodeId is currently associated with the field, it will be replaced with
	 * the given value.
	 * 
	 * @param name  the Name of the field
	 * @param value the value that the field should have
	 */
	public void setFieldToConstant(String name, Object value) {
		nodeIdsByField.remove(name);
		constantsByField.remove(name);
		// A null name or value throws NullPointerException, because ConcurrentHashMap does not
		// accept null keys or values.
		constantsByField.put(name, value);
	}

	/**
	 * Sets the given NodeId as the source of data for the given field
	 * <p>
	 * If a constant is currently associated with the field, it will be replaced
	 * with the given NodeId.
	 * 
	 * @param name   the Name of the field
	 * @param nodeId the NodeId that provides the field's value
	 */
	public void setFieldToNode(String name, UaNodeId nodeId) {
		nodeIdsByField.remove(name);
		constantsByField.remove(name);
		// A null name or nodeId throws NullPointerException, because ConcurrentHashMap does not
		// accept null keys or values.
		nodeIdsByField.put(name, nodeId);
	}
}
