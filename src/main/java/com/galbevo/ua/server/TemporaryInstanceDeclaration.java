/*
 * Gathers, while a type's instance declarations are parsed, the browse paths and the external and
 * internal reference declarations that reach one node. Equality and hashing use only that node's
 * NodeId, so a hashed collection holds one entry per node. Declarations for the same node are
 * combined through merge or the copy constructor. The getters hand out read-only views of the
 * sets.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.seltevex.ua.core.Identifiers;

/*
 * Temporary instance declaration for parsing purposes
 */
public class TemporaryInstanceDeclaration {

	/**
	 * A HashSet, so the "first" path returned by getPrimaryPath follows hash order, not insertion
	 * order.
	 */
	private final Set<BrowsePath> browsePaths = new HashSet<BrowsePath>();
	private final Set<ExternalReferenceDeclaration> externalReferences = new HashSet<ExternalReferenceDeclaration>();
	private final Set<InternalReferenceDeclaration> internalReferences = new HashSet<InternalReferenceDeclaration>();
	private final UaNode node;

	/**
	 * The new sets are separate from the source's, but they hold the same element objects.
	 */
	public TemporaryInstanceDeclaration(final TemporaryInstanceDeclaration instanceDeclaration) {
		this(instanceDeclaration.getNode(), instanceDeclaration.getPrimaryPath());

		this.browsePaths.addAll(instanceDeclaration.browsePaths);
		this.externalReferences.addAll(instanceDeclaration.externalReferences);
		this.internalReferences.addAll(instanceDeclaration.internalReferences);

	}

	public TemporaryInstanceDeclaration(final UaNode node, final BrowsePath browsePath) {

		this.node = node;
		this.browsePaths.add(browsePath);
	}

	public void addBrowsePath(final BrowsePath browsePath) {
		this.browsePaths.add(browsePath);
	}

	public void addReference(final ExternalReferenceDeclaration reference) {
		this.externalReferences.add(reference);
	}

	public void addReference(
			final InternalReferenceDeclaration internalReferenceDeclaration) {
		this.internalReferences.add(internalReferenceDeclaration);
	}

	@Override
	public boolean equals(final Object object) {

		if (object instanceof TemporaryInstanceDeclaration) {
			final TemporaryInstanceDeclaration otherDeclaration = (TemporaryInstanceDeclaration) object;
			// Paths and references are ignored, so two declarations for the same node compare
			// equal even before they are merged.
			return this.node.getNodeId().equals(otherDeclaration.node.getNodeId());
		} else {
			return super.equals(object);
		}
	}

	/*
	 * Gets unmodifiable set of browse paths
	 */
	public Set<BrowsePath> getBrowsePaths() {
		return Collections.unmodifiableSet(browsePaths);
	}

	/*
	 * Gets unmodifiable set of external references
	 */
	public Set<ExternalReferenceDeclaration> getExternalReferences() {
		return Collections.unmodifiableSet(externalReferences);
	}

	/*
	 * Gets forward (direct) hierarchical references
	 */
	public UaReference[] getForwardHierarchicalReferences() {
		// Aggregates is the reference-type filter passed here.
		return this.node.getForwardReferences(Identifiers.Aggregates);
	}

	/*
	 * Gets forward (direct) non-hierarchical references
	 */
	public UaReference[] getForwardNonHierarchicalReferences() {
		final List<UaReference> list = new ArrayList<UaReference>();

		// HasEventSource and Organizes are passed with NonHierarchicalReferences, so references of
		// those types are returned here as well.
		for (final UaReference reference : this.node.getForwardReferences(Identifiers.NonHierarchicalReferences, Identifiers.HasEventSource, Identifiers.Organizes)) {
			list.add(reference);
		}

		// The copy gives callers a fresh array of their own.
		return list.toArray(new UaReference[0]);
	}

	/*
	 * Gets unmodifiable set of internal references
	 */
	public Set<InternalReferenceDeclaration> getInternalReferences() {
		return Collections.unmodifiableSet(internalReferences);
	}

	public UaNode getNode() {
		return this.node;
	}

	public BrowsePath getPrimaryPath() {
		// The set is never empty, because both constructors add a path and nothing removes one.
		return browsePaths.iterator().next();
	}

	@Override
	public int hashCode() {
		// This uses the same NodeId as equals, which keeps hashCode consistent with it.
		return this.node.getNodeId().hashCode();
	}

	/*
	 * Checks whether the instance declaration contains the specified browse path
	 */
	public boolean hasPath(final BrowsePath browsePath) {
		return this.browsePaths.contains(browsePath);
	}

	/*
	 * Merges instance declarations together
	 */
	public void merge(final TemporaryInstanceDeclaration otherDeclaration) {
		// The other declaration's node is neither compared nor kept, and duplicate entries
		// collapse because the fields are sets.
		this.browsePaths.addAll(otherDeclaration.browsePaths);
		this.externalReferences.addAll(otherDeclaration.externalReferences);
		this.internalReferences.addAll(otherDeclaration.internalReferences);
	}

	@Override
	public String toString() {
		// For a node reached by several paths, the text shown depends on hash order.
		return getPrimaryPath().toString();
	}
}
