/*
 * Holds exactly one of two values: Left wraps an A and Right wraps a B.
 */
package com.selvitia.transalliance.commons

sealed class Either<A,B>{
    class Left<A,B>(val a:A):Either<A,B>()
    class Right<A,B>(val b:B):Either<A,B>()
}
