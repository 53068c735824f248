package com.galbevo.ua.nodes;

import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.Identifiers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractUaNode implements UaNode {

    @Override
    public UaReference[] getForwardReferences(NodeId... referenceTypeId) {
        // Forward only: inverse is false, and no type ids accepts every reference type.
        return getReferences(false, referenceTypeId);
    }

    @Override
    public UaReference[] getInverseReferences(NodeId... referenceTypeId) {
        return getReferences(true, referenceTypeId);
    }

    @Override
    public UaReference[] getReferences() {
        // A null Boolean disables the direction filter, so both forward and inverse references are
        // returned.
        List<UaReference> list = getReferencesAsList((Boolean) null);
        return list.toArray(new UaReference[0]);
    }

    protected abstract Collection<UaReference> getReferenceList();

    /**
     * The boolean is autoboxed, so this overload always filters by direction and never returns
     * both.
     */
    protected UaReference[] getReferences(boolean inverse,
            NodeId... referenceTypeIds) {
    	List<UaReference> results = getReferencesAsList(inverse, referenceTypeIds);
        return results.toArray(new UaReference[results.size()]);
    }

    /**
     * @param inverse set to true to return only inverse references, false to return only forward references, or null to return all references
     * @param referenceTypeIds list of reference types to be accepted, or References or null to return all references
     * @return List of UaReferences
     */
    protected List<UaReference> getReferencesAsList(Boolean inverse,
            NodeId... referenceTypeIds) {
        List<UaReference> list = new ArrayList<UaReference>();
        // The subclass may return null, which yields an empty list rather than an exception.
        Collection<UaReference> refs = getReferenceList();
        if (refs != null) {
        	// No type ids, or a single References or null type id, accepts all reference types
            boolean exact = (referenceTypeIds == null) || (referenceTypeIds.length == 0) ||
            		((referenceTypeIds.length == 1) && (Identifiers.References.equals(referenceTypeIds[0]) || (referenceTypeIds[0] == null)));
            for (UaReference uaReference : refs) {
                boolean ok = exact
                        || referenceTypeInherits(
                                uaReference.getReferenceTypeId(),
                                referenceTypeIds);
                if (ok
                        && (inverse == null || uaReference.getIsInverse(this) == inverse))
                    list.add(uaReference);
            }
        }
		return list;
    }

    /**
     * @param referenceTypeId
     * @param referenceTypeIds
     * @return True if the type is or inherits from any of the given
     *         referenceTypeIds
     */
    protected abstract boolean referenceTypeInherits(NodeId referenceTypeId,
            NodeId... referenceTypeIds);

    /**
     * @param referenceType
     * @param referenceTypeIds
     * @return True if the type is or inherits from any of the given
     *         referenceTypeIds
     */
    protected boolean referenceTypeInherits(UaReferenceType referenceType,
            NodeId... referenceTypeIds) {
        // An empty filter accepts all types; the exact flag in getReferencesAsList already covers
        // this case before this is reached.
        if (referenceTypeIds == null || referenceTypeIds.length == 0)
            return true;
        for (NodeId id : referenceTypeIds) {
            // A null reference type never matches a non-empty filter.
            if (referenceType != null && referenceType.inheritsFrom(id))
                return true;
        }
        return false;
    }

}
