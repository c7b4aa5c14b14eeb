package xyz.pelretix.bimba.czwek.api

import java.io.InputStream

class Result(val stream: InputStream?, val error: Error?)
