/*
 * Empty marker interfaces, one for each version of a response type.
 */
package xyz.pelretix.bimba.czwek.api

interface QueryableV1
interface LocatableV1
interface QueryableV2
interface LocatableV2
interface QueryableV3
interface LocatableV3
interface QueryableV4
interface LocatableV4
interface QueryableV5
