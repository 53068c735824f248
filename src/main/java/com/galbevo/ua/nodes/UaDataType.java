/*
 * Lets a data type node find the Java class its values map to. getJavaClass first consults the
 * encoder context's data type specifications, then special-cases the Structure and Enumeration
 * ids, then classifies the type by which well-known base it inherits from, climbing super types
 * when none matches.
 */
package com.galbevo.ua.nodes;

import com.galbevo.ua.UaIds;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.ExtensionObject;
import com.galbevo.ua.stack.core.DataTypeDefinition;
import com.galbevo.ua.stack.core.DataTypeIdentifiers;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.typedictionary.DynamicEnumeration;
import com.galbevo.ua.typedictionary.DynamicOptionSetStructure;
import com.galbevo.ua.typedictionary.DynamicStructure;
import com.galbevo.ua.typedictionary.DynamicUIntOptionSet;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A node that represents a data type
 */
public interface UaDataType extends UaType {
	public static final Logger logger=LoggerFactory.getLogger(UaDataType.class);
	
	DataTypeDefinition getDataTypeDefinition();

    /**
     * @return The Java class associated with this data type, or null if unknown
     */
    default Class<?> getJavaClass() {
    	// Specifications are keyed by UaNodeId, so the node id is made namespace-independent
    	// before the lookup.
    	UaNodeId nodeId=UaNodeId.fromLocal(getNodeId(),this.getAddressSpace().getNamespaceTable());
    	UaDataTypeSpecification dts=getAddressSpace().getEncoderContext().getDataTypeSpecifications().get(nodeId);
    	if (dts!=null) {
        	return dts.getJavaClass();
    	}
    	if (Identifiers.Structure.equals(getNodeId())) return ExtensionObject.class;
    	if (Identifiers.Enumeration.equals(getNodeId())) return Enumeration.class;
            
        // Built on each call; inheritsFromAny returns whichever member of this set the type
        // derives from, or null.
        Set<UaNodeId> specialTypes = new HashSet<UaNodeId>();
    	specialTypes.add(UaIds.Enumeration);    	
    	specialTypes.add(UaIds.Structure);
    	specialTypes.add(UaIds.OptionSet);
    	Set<UaNodeId> integerSubtypes=new HashSet<UaNodeId>();
    	integerSubtypes.add(UaIds.Byte);
    	integerSubtypes.add(UaIds.UInt16);
    	integerSubtypes.add(UaIds.UInt32);
    	integerSubtypes.add(UaIds.UInt64);
    	specialTypes.addAll(integerSubtypes);
    	
    	UaNodeId specialType=this.inheritsFromAny(specialTypes);
    	if (specialType==null) {
    		// With no special ancestor, the answer is the super type's answer, recursively, ending
    		// at BaseDataType, which yields Object.
    		UaDataType superType=(UaDataType)this.getSuperType();
    		if (superType!=null) {
    			return superType.getJavaClass();    	
    		} else	{
    			if (DataTypeIdentifiers.BaseDataType.equals(this.getNodeId()))
    				return Object.class;
    			// Any other node without a super type is an inconsistent type tree, so null is
    			// returned after the warning.
    			logger.warn("A non-BaseDataType node {}, has no supertype",this.getNodeId());
    			return null;
    		}
    	}
    	if (UaIds.Enumeration.equals(specialType)) return DynamicEnumeration.class;
    	if (UaIds.OptionSet.equals(specialType)) return DynamicOptionSetStructure.class;
    	if (UaIds.Structure.equals(specialType)) return DynamicStructure.class;
    	// A type derived from Byte, UInt16, UInt32 or UInt64 that has no specification of its own
    	// maps to DynamicUIntOptionSet.
    	if (integerSubtypes.contains(specialType)) return DynamicUIntOptionSet.class;
    	// Only reachable if inheritsFromAny returns an id outside the set it was given.
    	throw new IllegalStateException("getJavaClass reached an invalid internal state");
    }

}
