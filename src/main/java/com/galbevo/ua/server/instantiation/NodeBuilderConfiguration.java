/*
 * Registers instantiation strategies under three kinds of key (browse path, expanded node id and
 * node id) and, for a declaration being looked up, supplies the keys it can match. addOptional
 * registers the default strategy without replacing a strategy already present, while the set
 * methods register a given or newly created strategy. Overloads taking names or qualified names
 * funnel into the browse path form, and the property and two-state setters each wrap a freshly
 * built strategy before registering it under an id.
 */
package com.galbevo.ua.server.instantiation;

import com.galbevo.ua.server.BrowsePath;
import com.galbevo.ua.server.nodes.UaVariableCallback;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to configure instantiation strategy for nodebuilder.
 */
public class NodeBuilderConfiguration extends AbstractNodeBuilderConfiguration
		implements OptionalNodeConfiguration, InstantiationStrategyConfiguration {

	@Override
	public NodeBuilderConfiguration addOptional(BrowsePath path) {
		// Only-if-absent, so calling addOptional after an explicit strategy keeps that strategy;
		// the default strategy makes NodeBuilder create this otherwise skipped optional node.
		setInstantiationStrategyIfNotPresent(new InternalBrowsePath(path), DEFAULT_INSTANTIATION_STRATEGY);
		return this;
	}

	@Override
	public NodeBuilderConfiguration addOptional(ExpandedNodeId id) {
		setInstantiationStrategyIfNotPresent(new InternalExpandedNodeId(id), DEFAULT_INSTANTIATION_STRATEGY);
		return this;
	}

	@Override
	public NodeBuilderConfiguration addOptional(NodeId id) {
		setInstantiationStrategyIfNotPresent(new InternalNodeId(id), DEFAULT_INSTANTIATION_STRATEGY);
		return this;
	}

	@Override
	public NodeBuilderConfiguration addOptional(QualifiedName... path) {
		// Varargs become one browse path, so addOptional("A") and addOptional(name) end up as a
		// one-element path.
		return addOptional(BrowsePath.from(path));
	}

	@Override
	public NodeBuilderConfiguration addOptional(String browseName) {
		return addOptional(new QualifiedName(browseName));
	}

	@Override
	public NodeBuilderConfiguration addOptional(String browseName, int namespaceIndex) {
		// Arguments arrive as name then namespace index but QualifiedName takes them in the
		// opposite order.
		return addOptional(new QualifiedName(namespaceIndex, browseName));
	}

	@Override
	public AbstractNodeBuilderConfiguration addSubConfiguration(UaNodeBuilderConfiguration conf) {
		// Returns the superclass type, so chaining after this call loses the
		// NodeBuilderConfiguration return type.
		return super.addSubConfiguration(conf);
	}

	@Override
	public NodeBuilderConfiguration setCallbackInstancePropertyStrategy(ExpandedNodeId id,
			UaVariableCallback callback) {
		// Goes through the ExpandedNodeId overload; each call builds a new strategy around the
		// given callback.
		setInstantiationStrategy(id, new CallbackInstancePropertyInstantiationStrategy(callback));
		return this;
	}

	@Override
	public NodeBuilderConfiguration setCallbackInstancePropertyStrategy(NodeId id, UaVariableCallback callback) {
		setInstantiationStrategy(id, new CallbackInstancePropertyInstantiationStrategy(callback));
		return this;
	}

	@Override
	public NodeBuilderConfiguration setInstantiationStrategy(BrowsePath path, InstantiationStrategy strategy) {
		setInstantiationStrategy(new InternalBrowsePath(path), strategy);
		return this;
	}

	@Override
	public NodeBuilderConfiguration setInstantiationStrategy(ExpandedNodeId id, InstantiationStrategy strategy) {
		setInstantiationStrategy(new InternalExpandedNodeId(id), strategy);
		return this;
	}

	@Override
	public NodeBuilderConfiguration setInstantiationStrategy(NodeId id, InstantiationStrategy strategy) {
		setInstantiationStrategy(new InternalNodeId(id), strategy);
		return this;
	}

	@Override
	public NodeBuilderConfiguration setPlainInstancePropertyStrategy(ExpandedNodeId id) {
		// Each registration gets its own new strategy object.
		setInstantiationStrategy(id, new PlainInstancePropertyInstantiationStrategy());
		return this;
	}

	@Override
	public NodeBuilderConfiguration setPlainInstancePropertyStrategy(NodeId id) {
		setInstantiationStrategy(id, new PlainInstancePropertyInstantiationStrategy());
		return this;
	}

	@Override
	public NodeBuilderConfiguration setReflectiveInstancePropertyStrategy(ExpandedNodeId id) {
		setInstantiationStrategy(id, new ReflectiveInstancePropertyInstantiationStrategy());
		return this;
	}

	@Override
	public NodeBuilderConfiguration setReflectiveInstancePropertyStrategy(NodeId id) {
		setInstantiationStrategy(id, new ReflectiveInstancePropertyInstantiationStrategy());
		return this;
	}

	@Override
	public NodeBuilderConfiguration setTwoStateVariableStrategy(ExpandedNodeId id, String falseValue, String trueValue,
			boolean itemInitialisationValue) {
		// The third flag is passed unchanged as the initial value, as in the NodeId overload.
		setInstantiationStrategy(id,
				new TwoStateVariableInstantiationStrategy(falseValue, trueValue, itemInitialisationValue));
		return this;
	}

	@Override
	public NodeBuilderConfiguration setTwoStateVariableStrategy(NodeId id, String falseValue, String trueValue,
			boolean initialValue) {
		setInstantiationStrategy(id, new TwoStateVariableInstantiationStrategy(falseValue, trueValue, initialValue));
		return this;

	}

	@Override
	protected List<InternalEntry> getInternalEntries(InstantiationStrategySearchParameters instanceDecl) {
		List<InternalEntry> result = new ArrayList<>();

		// The declaration's NodeId is turned into expanded form through the namespace table so it
		// can match keys registered by ExpandedNodeId.
		ExpandedNodeId expId = instanceDecl.getNamespaceTable().toExpandedNodeId(instanceDecl.getInstanceDeclaration().getNodeId());
		result.add(new InternalExpandedNodeId(expId));
		
		// Plain NodeId key, matching strategies registered with setInstantiationStrategy(NodeId,
		// ...).
		result.add(new InternalNodeId(instanceDecl.getInstanceDeclaration().getNodeId()));

		// One entry per browse path, so a declaration reachable along several paths yields several
		// keys.
		for (BrowsePath ip : instanceDecl.getInstanceDeclaration().getBrowsePaths()) {
			result.add(new InternalBrowsePath(ip));
		}

		// Entries come out as expanded id, node id, then each browse path.
		return result;
	}

}
