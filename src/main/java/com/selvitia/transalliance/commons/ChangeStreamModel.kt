/*
 * Holds one parsed change-stream event: an integer target, a type string and a payload of generic
 * type.
 */
package com.selvitia.transalliance.commons

data class ChangeStreamModel <T> (val target:Int, val type:String,val data:T)
