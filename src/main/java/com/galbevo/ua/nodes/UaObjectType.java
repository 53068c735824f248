package com.galbevo.ua.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.QualifiedName;

public interface UaObjectType extends UaType {
	
	/**
	 * Browse name of the Icon property, in the default namespace.
	 */
	public static final QualifiedName
	ICON_PROPERTY = new QualifiedName("Icon");
	
	/**
	 * @return the Icon property of the object type
	 */
	UaProperty getIcon();
	
	/**
	 * Set the value of the Icon property of the object type
	 * @param icon
	 * @throws StatusException 
	 */
	void setIcon(UaProperty icon) throws StatusException;
}
