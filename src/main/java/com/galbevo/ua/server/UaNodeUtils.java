/*
 * Static helpers that read OPC UA modelling-rule information from address-space nodes: the target
 * of a node's HasModellingRule reference, that target's NamingRule property, and whether a node's
 * type definition is ModellingRuleType.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NamingRuleType;

public class UaNodeUtils {

    /**
     * Returns the target of the node's HasModellingRule reference, or null when the node has no
     * such reference.
     */
    public static UaNode getModellingRule(UaNode node) {
        UaReference reference = node.getReference(Identifiers.HasModellingRule, false);
        if (reference == null) {
            return null;
        } else {
            return reference.getTargetNode();
        }
    }

    /**
     * A null node, or a node without a "NamingRule" property, yields null; otherwise the
     * property's innermost value must be an Integer, which NamingRuleType.valueOf maps to the enum
     * constant.
     */
    public static NamingRuleType getNamingRule(UaNode modellingRuleNode) {
        if (modellingRuleNode == null) {
            return null;
        }
        UaProperty namingRule = modellingRuleNode.getProperty(new QualifiedName("NamingRule"));
        return namingRule == null ? null : NamingRuleType.valueOf((Integer) namingRule.getValue().getValue().getValue());
    }

    public static boolean hasModellingRule(UaNode parentNode) {
        return getModellingRule(parentNode) != null;
    }

    /**
     * True only when the node has a modelling rule whose NamingRule maps to
     * NamingRuleType.Mandatory; any missing step yields false.
     */
    public static boolean isMandatory(UaNode parentNode) {
        return hasMandatoryNamingRule(getModellingRule(parentNode));
    }

    public static boolean isModellingRule(UaNode modellingRule) {
        if (modellingRule instanceof UaInstance) {
            final UaInstance instance = (UaInstance) modellingRule;
            // Only UaInstance nodes can qualify, and the comparison goes through the address
            // space's namespace table rather than plain equals.
            return modellingRule.getAddressSpace().getNamespaceTable().nodeIdEquals(Identifiers.ModellingRuleType,
                    instance.getTypeDefinitionId());
        }
        return false;
    }

    private static boolean hasMandatoryNamingRule(UaNode modellingRuleNode) {
        if (modellingRuleNode == null) {
            return false;
        }
        final UaProperty namingRule = modellingRuleNode.getProperty(new QualifiedName("NamingRule"));
        if (namingRule == null) {
            return false;
        }
        return NamingRuleType.valueOf((Integer) namingRule.getValue().getValue().getValue()) == NamingRuleType.Mandatory;
    }

}
