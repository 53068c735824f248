package com.galbevo.ua.server.instantiation;

/**
 * A configuration searching its sub-configurations in the order they are 
 * defined.
 */
public class JoinedNodeBuilderConfiguration implements UaNodeBuilderConfiguration {
	private final UaNodeBuilderConfiguration[] configurations;

	/**
	 * 
	 * @param configurations of user defined UaNodeBuilderConfiguration.
	 */
	public JoinedNodeBuilderConfiguration(UaNodeBuilderConfiguration... configurations) {
		// An empty or null array is rejected at construction, so a lookup always has at least one
		// configuration to ask.
		if (configurations == null || configurations.length < 1) {
			throw new IllegalArgumentException(
					"configurations must have at least one entry (and normally should have at least 2)");
		}
		this.configurations = configurations;
	}

	/**
	 * 
	 * @param instanceDecl search parameters of the instance declaration.
	 * @return instantiation strategy for declartion instance.
	 */
	@Override
	public InstantiationStrategy getInstantiationStrategy(InstantiationStrategySearchParameters instanceDecl) {
		// The first configuration to return a strategy wins, so the order of the arguments sets
		// priority.
		for (UaNodeBuilderConfiguration conf : configurations) {
			InstantiationStrategy strategy = conf.getInstantiationStrategy(instanceDecl);
			if (strategy != null) {
				return strategy;
			}
		}
		// A null result lets the caller choose its own fallback.
		return null;
	}

}
