/*
 * Pairs a SecurityPolicy with a MessageSecurityMode as an immutable value that compares, hashes
 * and prints by both parts. NONE is the pair used where no security applies.
 */
package com.galbevo.ua.stack.transport.security;

import com.galbevo.ua.stack.core.MessageSecurityMode;

import java.util.Objects;

/**
 * A security policy together with the message security mode that applies it: what an endpoint
 * offers and what a client selects.
 */
public final class SecurityMode {

	/** No security. */
	public static final SecurityMode NONE = new SecurityMode(SecurityPolicy.NONE, MessageSecurityMode.None);

	private final SecurityPolicy securityPolicy;
	private final MessageSecurityMode messageSecurityMode;

	public SecurityMode(SecurityPolicy securityPolicy, MessageSecurityMode messageSecurityMode) {
		this.securityPolicy = securityPolicy;
		this.messageSecurityMode = messageSecurityMode;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof SecurityMode)) {
			return false;
		}
		final SecurityMode other = (SecurityMode) obj;
		// Both fields are compared by reference, which for SecurityPolicy enum constants is the
		// same as equality. hashCode uses the same two fields.
		return securityPolicy == other.securityPolicy && messageSecurityMode == other.messageSecurityMode;
	}

	public MessageSecurityMode getMessageSecurityMode() {
		return messageSecurityMode;
	}

	public SecurityPolicy getSecurityPolicy() {
		return securityPolicy;
	}

	@Override
	public int hashCode() {
		return Objects.hash(securityPolicy, messageSecurityMode);
	}

	@Override
	public String toString() {
		// The policy part is its name without the URI prefix, so NONE prints as [None, then the
		// mode's own text, then ].
		return "[" + securityPolicy + "," + messageSecurityMode + "]";
	}
}
