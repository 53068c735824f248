/*
 * Represents a modelling rule as a NodeId paired with a NamingRuleType. Five standard rules are
 * preallocated constants, and lookup by a rule node returns the matching constant when its NodeId
 * is one of theirs. Otherwise the lookup builds a new instance that reads the naming rule from the
 * node itself. byInstanceDeclaration first finds the declaration's rule node and returns null when
 * either the declaration or its rule is absent.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NamingRuleType;

public final class ModellingRule {
	/**
	 * ExposesItsArray and both placeholder rules map to Constraint, while Mandatory and Optional
	 * map to the naming rule of the same name.
	 */
	public static final ModellingRule ExposesItsArray = new ModellingRule(
			Identifiers.ModellingRule_ExposesItsArray,
			NamingRuleType.Constraint);

	public static final ModellingRule Mandatory = new ModellingRule(
			Identifiers.ModellingRule_Mandatory, NamingRuleType.Mandatory);

	public static final ModellingRule MandatoryPlaceholder = new ModellingRule(
			Identifiers.ModellingRule_MandatoryPlaceholder,
			NamingRuleType.Constraint);

	public static final ModellingRule Optional = new ModellingRule(
			Identifiers.ModellingRule_Optional, NamingRuleType.Optional);

	public static final ModellingRule OptionalPlaceholder = new ModellingRule(
			Identifiers.ModellingRule_OptionalPlaceholder,
			NamingRuleType.Constraint);

	public static ModellingRule byInstanceDeclaration(UaNode declaration) {
		if (declaration == null) {
			return null;
		}
		UaNode rule = UaNodeUtils.getModellingRule(declaration);
		return rule == null ? null : byModellingRuleNode(rule);
	}

	public static ModellingRule byModellingRuleNode(UaNode ruleNode) {
		if (!UaNodeUtils.isModellingRule(ruleNode)) {
			throw new IllegalArgumentException("Node is not a modelling rule");
		}

		// Standard rules resolve to the shared constant, so comparing with == against, for
		// example, Mandatory works. A custom rule yields a new object on every call, so two such
		// results are never ==.
		ModellingRule r = ModellingRule.findByNodeId(ruleNode.getNodeId());
		return r == null ? new ModellingRule(ruleNode) : r;
	}

	/**
	 * The standard modelling rules. Note that this list must be declared
	 * *after* all other predefined ModellingRules, otherwise its elements are
	 * null when the list is created.
	 */
	public static final ModellingRule[] values = new ModellingRule[] {
			ModellingRule.Mandatory, ModellingRule.Optional,
			ModellingRule.ExposesItsArray, ModellingRule.OptionalPlaceholder,
			ModellingRule.MandatoryPlaceholder };

	/**
	 * Linear scan over the five entries of values; it returns null for any id that is not a
	 * standard rule.
	 */
	private static ModellingRule findByNodeId(NodeId nodeId) {
		for (ModellingRule mr : values) {
			if (mr.nodeId.equals(nodeId)) {
				return mr;
			}
		}
		return null;
	}

	private final NamingRuleType namingRule;
	private final NodeId nodeId;

	private ModellingRule(NodeId nodeId, NamingRuleType namingRule) {
		this.nodeId = nodeId;
		this.namingRule = namingRule;
	}

	/**
	 * Used only for non-standard rules; the naming rule comes from the node rather than a fixed
	 * constant.
	 */
	private ModellingRule(UaNode ruleNode) {
		this.nodeId = ruleNode.getNodeId();
		this.namingRule = UaNodeUtils.getNamingRule(ruleNode);
	}

	public NamingRuleType getNamingRule() {
		return namingRule;
	}

	public NodeId getNodeId() {
		return nodeId;
	}
}
