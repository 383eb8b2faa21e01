package com.cyvitia.manager.util

/**
 * Parser para arquivos .nfc do Flipper Zero
 */
object NfcFileParser {

    private const val NTAG215_PAGES = 135
    private const val PAGE_SIZE = 4
    private const val NTAG215_SIZE = NTAG215_PAGES * PAGE_SIZE
    
    /**
     * Parseia um arquivo .nfc e extrai os dados binários
     * @param content Conteúdo do arquivo .nfc
     * @return ByteArray com os dados binários ou null se inválido
     */
    fun parseNfcFile(content: String): ByteArray? {
        try {
            val lines = content.lines()
            val pageData = mutableMapOf<Int, ByteArray>()
            
            for (line in lines) {
                // Processa linhas que começam com "Page X:"
                if (line.startsWith("Page ")) {
                    val parts = line.split(":")
                    // A line with a second colon splits into more than two parts and is ignored.
                    if (parts.size == 2) {
                        val pageNum = parts[0].removePrefix("Page ").trim().toIntOrNull() ?: continue
                        // Tokens are split on single spaces, so a double space makes an empty
                        // token and the page is skipped.
                        val hexValues = parts[1].trim().split(" ")
                        
                        if (hexValues.size == PAGE_SIZE) {
                            // A token that is not valid hex becomes 0 instead of rejecting the
                            // page. toByte wraps values above 127, so "FF" becomes -1.
                            val bytes = hexValues.map { it.toIntOrNull(16)?.toByte() ?: 0 }.toByteArray()
                            // If a page number repeats, the later line wins.
                            pageData[pageNum] = bytes
                        }
                    }
                }
            }
            
            // Se não encontrou nenhum dado, retorna null
            if (pageData.isEmpty()) {
                return null
            }
            
            // Cria um array de bytes completo (135 páginas * 4 bytes)
            val result = ByteArray(NTAG215_SIZE)
            
            // Preenche o array com os dados das páginas encontradas
            pageData.forEach { (pageNum, bytes) ->
                if (pageNum < NTAG215_PAGES) {
                    // A negative page number makes copyInto throw. The catch below then returns
                    // null for the whole file.
                    val offset = pageNum * PAGE_SIZE
                    bytes.copyInto(result, offset, 0, minOf(PAGE_SIZE, bytes.size))
                }
            }
            
            return result
            
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
    
    /**
     * Cria o conteúdo de um arquivo .nfc a partir dos dados binários
     * @param data Dados binários do Cyvitia
     * @param uid UID da tag (7 bytes)
     * @return String com o conteúdo do arquivo .nfc
     */
    fun createNfcFileContent(data: ByteArray, uid: ByteArray? = null): String {
        return buildString {
            appendLine("Filetype: Flipper NFC device")
            appendLine("Version: 2")
            appendLine("Device type: NTAG215")
            
            // UID (usa o fornecido ou extrai do data)
            val actualUid = uid ?: (data.sliceArray(0..2) + data.sliceArray(4..7))
            appendLine("UID: ${actualUid.toHexString(" ")}")
            
            // ATQA e SAK padrão para NTAG215
            appendLine("ATQA: 44 00")
            appendLine("SAK: 00")
            appendLine("Signature: ${"00 ".repeat(32).trim()}")
            appendLine("Mifare version: 00 04 04 02 01 00 11 03")
            appendLine("Counter 0: 0")
            appendLine("Tearing 0: 00")
            appendLine("Counter 1: 0")
            appendLine("Tearing 1: 00")
            appendLine("Counter 2: 0")
            appendLine("Tearing 2: 00")
            appendLine("Pages total: $NTAG215_PAGES")
            
            // Escreve as 135 páginas de 4 bytes (total: 540 bytes)
            repeat(NTAG215_PAGES) { page ->
                val offset = page * PAGE_SIZE
                // A short trailing page is written as zeros. With 538 bytes, page 134 needs 540,
                // so bytes 536..537 are dropped.
                if (offset + PAGE_SIZE <= data.size) {
                    val pageBytes = data.sliceArray(offset until offset + PAGE_SIZE)
                    appendLine("Page $page: ${pageBytes.toHexString(" ")}")
                } else {
                    appendLine("Page $page: 00 00 00 00")
                }
            }
        }
    }
    
    /**
     * Converte um ByteArray para string hexadecimal
     */
    private fun ByteArray.toHexString(separator: String = ""): String {
        // A negative Byte formats as its unsigned value, so -1 gives "FF".
        return joinToString(separator) { "%02X".format(it) }
    }
}
