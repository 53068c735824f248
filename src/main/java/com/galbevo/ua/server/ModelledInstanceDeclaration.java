/*
 * Declares a modelled node whose modelling rule is taken from its first HasModellingRule external
 * reference. If there is no such reference, it fails with an AssertionError when assertions are
 * enabled, and otherwise with a RuntimeException.
 */
package com.galbevo.ua.server;

import org.seltevex.ua.core.Identifiers;

public class ModelledInstanceDeclaration extends InstanceDeclarationImpl {

    ModelledInstanceDeclaration(TemporaryInstanceDeclaration instance) {
        super(instance);
    }

    @Override
    public ModellingRule getModellingRule() {
        for (ExternalReferenceDeclaration ref : getExternalReferences()) {
            if (ref.getReferenceType().getNodeId()
                .equals(Identifiers.HasModellingRule)) {
                return ModellingRule.byModellingRuleNode(ref.getTarget());
            }
        }

        assert false : "Instance declaration has no modelling rule";
        throw new RuntimeException("Instance declaration has no modelling rule");
    }

}
