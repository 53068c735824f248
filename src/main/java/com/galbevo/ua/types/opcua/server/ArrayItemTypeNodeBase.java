/*
 * Exposes the EURange, InstrumentRange, Title, EngineeringUnits and AxisScaleType properties of an
 * array item node as typed getters and setters, layered over the data item node it extends. Each
 * getter finds its property child by qualified name, unwraps the stored value and converts it to
 * the property's type. Each setter writes through the property node and turns a StatusException
 * into an unchecked exception. A class-wide initializer, set through the static setter, runs once
 * per node at the end of afterCreate, after the superclass has finished its own creation step.
 * Missing mandatory properties raise an exception, while the one optional getter answers null.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.AxisScaleEnumeration;
import com.galbevo.ua.stack.core.EUInformation;
import com.galbevo.ua.stack.core.Range;
import com.galbevo.ua.types.opcua.ArrayItemType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12021")
public abstract class ArrayItemTypeNodeBase extends DataItemTypeNode implements ArrayItemType {

	/**
	 * Shared by every instance of this class; a value set here is seen only by nodes whose
	 * afterCreate runs afterwards, and null means no extra initialization.
	 */
	private static GeneratedNodeInitializer<ArrayItemTypeNode> arrayItemTypeNodeInitializer;

	protected ArrayItemTypeNodeBase(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	@Override
	public void afterCreate() {
		super.afterCreate();
		// Runs after super.afterCreate so the initializer sees a node whose inherited parts are
		// already set up; the cast requires the runtime object to be an ArrayItemTypeNode,
		// otherwise a ClassCastException is thrown.
		GeneratedNodeInitializer<ArrayItemTypeNode> init = getArrayItemTypeNodeInitializer();
		if (init != null) {
			init.init((ArrayItemTypeNode)this);
		}
	}

	public static GeneratedNodeInitializer<ArrayItemTypeNode> getArrayItemTypeNodeInitializer() {
		return arrayItemTypeNodeInitializer;
	}

	public static void setArrayItemTypeNodeInitializer(
			GeneratedNodeInitializer<ArrayItemTypeNode> arrayItemTypeNodeInitializer) {
		// Replaces the initializer for every node of this type created from now on; passing null
		// switches the extra step off.
		ArrayItemTypeNodeBase.arrayItemTypeNodeInitializer = arrayItemTypeNodeInitializer;
	}

	@Override
	@Mandatory
	public UaProperty getEURangeNode() {
		// Looks the property up among this node's children by browse name in the class's own
		// namespace; the getters and setters treat a null result as an absent property.
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EURange"));
	}
	
	@Override
	@Mandatory
	public Range getEURange() {
		UaVariable n = getEURangeNode();
		// A missing mandatory property is treated as a broken node and raises an unchecked
		// exception instead of returning null.
		if (n == null) {
			throw new RuntimeException("Mandatory node EURange does not exist");
		} else {
			// Unwraps the node's current value through two nested wrappers to the raw object and
			// casts it; a stored null passes the cast and is returned as null, while a value of
			// another type raises ClassCastException.
			Range ret = (Range)(Range)n.getValue().getValue().getValue();
			return ret;
		}
	}
	
	@Override
	@Mandatory
	public void setEURange(Range value) {
		UaVariable n = getEURangeNode();
		if (n == null) {
			throw new RuntimeException("Setting EURange failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		} else {
			try {
				n.setValue((Object)value);
			} catch (StatusException e) {
				throw new RuntimeException("Setting EURange failed unexpectedly", e);
			}
		}
	}
	

	@Override
	@Optional
	public UaProperty getInstrumentRangeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "InstrumentRange"));
	}
	
	@Override
	@Optional
	public Range getInstrumentRange() {
		UaVariable n = getInstrumentRangeNode();
		// Unlike the mandatory getters, an absent optional property yields null, so callers must
		// check for null.
		if (n == null) {
			return null;
		}	else {
			Range ret = (Range)(Range)n.getValue().getValue().getValue();
			return ret;
		}
	}
	
	@Override
	@Optional
	public void setInstrumentRange(Range value) {
		UaVariable n = getInstrumentRangeNode();
		// The setter never creates the property; writing to an optional property that was not
		// built with the node throws.
		if (n == null) {
			throw new RuntimeException("Setting InstrumentRange failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		} else {
			try {
				n.setValue((Object)value);
			} catch (StatusException e) {
				throw new RuntimeException("Setting InstrumentRange failed unexpectedly", e);
			}
		}
	}
	

	@Override
	@Mandatory
	public UaProperty getTitleNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "Title"));
	}
	
	@Override
	@Mandatory
	public LocalizedText getTitle() {
		UaVariable n = getTitleNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node Title does not exist");
		} else {
			LocalizedText ret = (LocalizedText)(LocalizedText)n.getValue().getValue().getValue();
			return ret;
		}
	}
	
	@Override
	@Mandatory
	public void setTitle(LocalizedText value) {
		UaVariable n = getTitleNode();
		if (n == null) {
			throw new RuntimeException("Setting Title failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		} else {
			try {
				n.setValue((Object)value);
			} catch (StatusException e) {
				throw new RuntimeException("Setting Title failed unexpectedly", e);
			}
		}
	}
	

	@Override
	@Mandatory
	public UaProperty getEngineeringUnitsNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "EngineeringUnits"));
	}
	
	@Override
	@Mandatory
	public EUInformation getEngineeringUnits() {
		UaVariable n = getEngineeringUnitsNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node EngineeringUnits does not exist");
		} else {
			EUInformation ret = (EUInformation)(EUInformation)n.getValue().getValue().getValue();
			return ret;
		}
	}
	
	@Override
	@Mandatory
	public void setEngineeringUnits(EUInformation value) {
		UaVariable n = getEngineeringUnitsNode();
		if (n == null) {
			throw new RuntimeException("Setting EngineeringUnits failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		} else {
			try {
				n.setValue((Object)value);
			} catch (StatusException e) {
				throw new RuntimeException("Setting EngineeringUnits failed unexpectedly", e);
			}
		}
	}
	

	@Override
	@Mandatory
	public UaProperty getAxisScaleTypeNode() {
		return getProperty(getQualifiedName("http://seltevex.org/UA/", "AxisScaleType"));
	}
	
	@Override
	@Mandatory
	public AxisScaleEnumeration getAxisScaleType() {
		UaVariable n = getAxisScaleTypeNode();
		if (n == null) {
			throw new RuntimeException("Mandatory node AxisScaleType does not exist");
		} else {
			// Converts through asEnum to AxisScaleEnumeration rather than casting the raw object
			// as the other getters do.
			AxisScaleEnumeration ret = (AxisScaleEnumeration)n.getValue().getValue().asEnum(AxisScaleEnumeration.class);
			return ret;
		}
	}
	
	@Override
	@Mandatory
	public void setAxisScaleType(AxisScaleEnumeration value) {
		UaVariable n = getAxisScaleTypeNode();
		if (n == null) {
			throw new RuntimeException("Setting AxisScaleType failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
		} else {
			try {
				n.setValue((Object)value);
			} catch (StatusException e) {
				throw new RuntimeException("Setting AxisScaleType failed unexpectedly", e);
			}
		}
	}
	

}
