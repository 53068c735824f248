package com.galbevo.ua.nodes;

import com.galbevo.ua.stack.builtintypes.LocalizedText;

/**
 * A ReferenceType node, which defines the meaning of the references of that type.
 */
public interface UaReferenceType extends UaType {

    /**
     * @return the name of the reference as seen from the target node; null for symmetric types
     */
    LocalizedText getInverseName();

    /**
     * @return true, if the reference has the same meaning in both directions
     */
    Boolean getSymmetric();

    /**
     * @param inverseName
     *            the name of the reference as seen from the target node
     */
    void setInverseName(LocalizedText inverseName);

    /**
     * @param symmetric
     *            true, if the reference has the same meaning in both directions
     */
    void setSymmetric(Boolean symmetric);
}
