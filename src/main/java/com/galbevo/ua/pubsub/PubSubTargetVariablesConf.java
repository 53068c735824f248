/*
 * Immutable configuration holding an ordered list of target-variable entries, created only through
 * its Builder and described by one shared SPECIFICATION. The static block registers a supplier of
 * fresh builders and the single TargetVariables field. That field has two accessors, one reading
 * the list from a built instance and one from a builder, so generic code can read and copy this
 * configuration field by field. build and toBuilder carry the list across in both directions, and
 * equals, hashCode and toString all cover just that list.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.StructureUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PubSubTargetVariablesConf implements PubSubConf {
	public static final PubSubConfSpecification SPECIFICATION;

	static {
		PubSubConfSpecification.Builder builder = PubSubConfSpecification.builder();
		// The supplier is a lambda, so a new Builder is made each time generic code asks for one,
		// not once during class initialisation.
		builder.setPubSubConfBuilderSupplier(() -> PubSubTargetVariablesConf.builder());

		builder.addFields(Fields.TargetVariables);

		SPECIFICATION = builder.build();
	}

	private final List<PubSubFieldTargetConf> targetVariables;

	private PubSubTargetVariablesConf(List<PubSubFieldTargetConf> targetVariables) {
		// Copying before wrapping means later additions to the Builder's or caller's list never
		// reach a built instance, and callers of getTargetVariables cannot modify it.
		this.targetVariables = Collections.unmodifiableList(new ArrayList<>(targetVariables));
	}

	@Override
	public PubSubConfSpecification specification() {
		return SPECIFICATION;
	}

	public List<PubSubFieldTargetConf> getTargetVariables() {
		return this.targetVariables;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public Builder toBuilder() {
		Builder builder = builder();
		// Entries are added one by one in list order, so the rebuilt instance keeps the same
		// order.
		for (PubSubFieldTargetConf targetVariable : this.targetVariables) {
			builder.addTargetVariables(targetVariable);
		}
		return builder;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}

		PubSubTargetVariablesConf other = (PubSubTargetVariablesConf) obj;

		if (!StructureUtils.scalarOrArrayEquals(this.targetVariables, other.targetVariables)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return StructureUtils.hashCode(this.targetVariables);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("PubSubTargetVariablesConf [ ");

		sb.append("targetVariables=").append(this.targetVariables);

		sb.append("]");
		return sb.toString();
	}

	public static final class Builder implements PubSubConf.Builder<Builder> {
		protected List<PubSubFieldTargetConf> targetVariables = new ArrayList<>();

		protected Builder() {
		}

		@Override
		public PubSubConfSpecification specification() {
			return SPECIFICATION;
		}

		public List<PubSubFieldTargetConf> getTargetVariables() {
			// Returns the live list, not a copy, so changes made through it are picked up by the
			// next build.
			return this.targetVariables;
		}

		public Builder addTargetVariables(PubSubFieldTargetConf targetVariable) {
			this.targetVariables.add(targetVariable);
			return this;
		}

		@Override
		public PubSubTargetVariablesConf build() {
			// The constructor copies the list, so one builder can go on producing independent
			// instances.
			return new PubSubTargetVariablesConf(this.targetVariables);
		}
	}

	public static final class Fields {
		public static final PubSubConfListFieldSpecification<PubSubFieldTargetConf> TargetVariables = new PubSubConfListFieldSpecification<>(
				PubSubTargetVariablesConf.class,
				Builder.class,
				InternalGenerationUtils.listClassOf(PubSubFieldTargetConf.class),
				PubSubFieldTargetConf.class,
				"TargetVariables",
				PubSubFieldTargetConf.SPECIFICATION,
				PubSubTargetVariablesConf::getTargetVariables,
				Builder::getTargetVariables
		);

	}
}
