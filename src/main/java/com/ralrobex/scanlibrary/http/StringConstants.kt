/*
 * Supplies the recognition service's addresses, paths and keys to the request code. Each value is
 * a private val in the companion object and can be read only through read-only accessors. Some
 * accessors return a field directly. resolve01–resolve19, the getConstantNN functions and
 * EncodedStringDecoder's getValue methods first run a loop that XORs a string's hashCode with
 * fixed masks and compares the result with case constants before returning. The nested helper and
 * instance objects, EncodedStringDecoder and the top-level ApiUrls and HttpUrls re-expose
 * companion fields or hold their own, so one field is often reachable under several names. Every
 * field is a val, so no state is mutated and the accessors can be called in any order.
 */
package com.ralrobex.scanlibrary.http

/**
 * The recognition service's addresses, paths and keys. Every value is hidden: each field is "",
 * so each accessor returns "".
 */
class StringConstants {
    /**
     * The companion's private vals are stored statically and are visible to the nested helper,
     * instance and EncodedStringDecoder declarations, which read them by name. Code outside
     * StringConstants reaches them only through the accessors declared here and in those nested
     * declarations.
     */
    companion object {
        /**
         * Read only through the textA property.
         */
        private val apiKey: String = ""
        /**
         * Read only through EncodedStringDecoder.getValueOne, so callers must create that class to
         * obtain it.
         */
        private val appSecret: String = ""
        /**
         * Read only through the textG property.
         */
        private val accessKey: String = ""
        /**
         * Returned by both textE and EncodedStringDecoder.getAnimalPath.
         */
        private val animalPath: String = ""
        /**
         * Returned by getDishPath and by textF.
         */
        private val dishPath: String = ""
        private val encodedConstant10: String = ""
        private val encodedConstant16: String = ""
        private val encodedConstant17: String = ""
        private val colourizePath: String = ""
        private val encodedConstant15: String = ""
        /**
         * Returned only by EncodedStringDecoder.getValueTwo, after its selector loop.
         */
        private val accurateBasicOcrPath: String = ""
        private val encodedConstant13: String = ""
        private val encodedConstant12: String = ""
        private val encodedConstant21: String = ""
        private val dehazePath: String = ""
        private val encodedConstant20: String = ""
        private val contrastEnhancePath: String = ""
        private val encodedConstant27: String = ""
        private val encodedConstant24: String = ""
        private val encodedConstant25: String = ""
        private val advancedGeneralPath: String = ""
        private val icsketchPath: String = ""
        private val encodedConstant33: String = ""
        private val encodedConstant31: String = ""
        private val bodyPartPath: String = ""
        private val encodedConstant29: String = ""
        /**
         * Returned by textB and by EncodedStringDecoder.getValueSix.
         */
        private val carPath: String = ""
        private val encodedConstant34: String = ""
        private val encodedConstant38: String = ""
        private val encodedConstant37: String = ""
        /**
         * Three routes lead to this field: getBeautyRequestUrl, helper.beautyRequestUrl() and
         * EncodedStringDecoder.getValueEight.
         */
        private val beautyRequestUrl: String = ""
        private val encodedConstant41: String = ""
        private val encodedConstant42: String = ""
        private val beardRequestUrl: String = ""
        private val encodedConstant44: String = ""
        private val aiQualityRequestUrl: String = ""
        /**
         * Four routes lead to this field: textN, helper.certifiedRequestUrl(), helper.getTextN()
         * through textN, and EncodedStringDecoder.getValueNine.
         */
        private val certifiedRequestUrl: String = ""
        private val headerContent: String = ""
        private val csketchRequestUrl: String = ""
        private val encodedConstant45: String = ""
        private val encodedConstant46: String = ""
        private val encodedConstant47: String = ""
        private val encodedConstant48: String = ""
        private val encodedConstant49: String = ""
        private val apiSecret: String = ""
        /**
         * Returned by resolve08, getConstant08 and textD.
         */
        private val constant08: String = ""
        private val constant15: String = ""
        private val encodedConstant23: String = ""
        private val constant16: String = ""
        private val encodedConstant32: String = ""
        private val constant02: String = ""
        private val encodedConstant40: String = ""
        private val constant07: String = ""
        private val constant01: String = ""
        private val constant03: String = ""
        private val constant04: String = ""
        private val constant05: String = ""
        private val constant06: String = ""
        private val constant09: String = ""
        private val constant10: String = ""
        private val constant11: String = ""
        private val constant12: String = ""
        private val constant13: String = ""
        private val constant14: String = ""
        private val constant17: String = ""
        private val constant18: String = ""
        private val constant19: String = ""
        private val constant20: String = ""
        private val constant21: String = ""
        private val constant22: String = ""
        private val constant23: String = ""
        private val constant24: String = ""
        private val constant25: String = ""
        private val constant26: String = ""
        private val constant27: String = ""
        private val constant28: String = ""
        private val constant29: String = ""
        private val constant30: String = ""
        private val storedText: String = ""
        private val extraText: String = ""
        /**
         * Both textI and textM read this one field, so those two properties give the same value.
         */
        private val constant31: String = ""
        private val constant34: String = ""
        private val constant37: String = ""
        private val otherText: String = ""
        private val versionCode: String = ""
        private val type10Param: String = ""
        private val string2: String = ""
        private val type13Param: String = ""
        private val string9: String = ""
        private val textQ: String = ""
        private val versionName: String = ""
        private val string1: String = ""
        private val string3: String = ""
        /**
         * The companion's own discernUrl, returned by the companion's getDiscernUrl.
         * helper.discernUrl, instance.discernUrl and HttpUrls.discernUrl are separate fields that
         * share the name.
         */
        private val discernUrl: String = ""

        @JvmStatic
        fun getApiSecret(): String {
            return apiSecret
        }

        /**
         * Same field that EncodedStringDecoder.getEncodedConstant10 returns.
         */
        @JvmStatic
        fun getEncodedConstant10(): String {
            return encodedConstant10
        }

        /**
         * Same field that EncodedStringDecoder.getValueThree returns after its loop.
         */
        @JvmStatic
        fun getEncodedConstant15(): String {
            return encodedConstant15
        }

        @JvmStatic
        fun getEncodedConstant16(): String {
            return encodedConstant16
        }

        /**
         * Same field that EncodedStringDecoder.getEncodedConstant24 returns.
         */
        @JvmStatic
        fun getEncodedConstant24(): String {
            return encodedConstant24
        }

        /**
         * Same field that EncodedStringDecoder.getDehazePath returns.
         */
        @JvmStatic
        fun getDehazePath(): String {
            return dehazePath
        }

        @JvmStatic
        fun getDishPath(): String {
            return dishPath
        }

        @JvmStatic
        fun getColourizePath(): String {
            return colourizePath
        }

        /**
         * Same field that EncodedStringDecoder.getContrastEnhancePath returns.
         */
        @JvmStatic
        fun getContrastEnhancePath(): String {
            return contrastEnhancePath
        }

        /**
         * Same field that EncodedStringDecoder.getValueFour returns after its loop.
         */
        @JvmStatic
        fun getEncodedConstant20(): String {
            return encodedConstant20
        }

        @JvmStatic
        fun getEncodedConstant21(): String {
            return encodedConstant21
        }

        /**
         * Same field that EncodedStringDecoder.getEncodedConstant23 returns.
         */
        @JvmStatic
        fun getEncodedConstant23(): String {
            return encodedConstant23
        }

        @JvmStatic
        fun getEncodedConstant32(): String {
            return encodedConstant32
        }

        @JvmStatic
        fun getBeautyRequestUrl(): String {
            return beautyRequestUrl
        }

        @JvmStatic
        fun getEncodedConstant37(): String {
            return encodedConstant37
        }

        /**
         * Same field that EncodedStringDecoder.getEncodedConstant38 returns.
         */
        @JvmStatic
        fun getEncodedConstant38(): String {
            return encodedConstant38
        }

        /**
         * Same field that EncodedStringDecoder.getBeardRequestUrl returns.
         */
        @JvmStatic
        fun getBeardRequestUrl(): String {
            return beardRequestUrl
        }

        /**
         * Same field that EncodedStringDecoder.getValueTen returns after its loop.
         */
        @JvmStatic
        fun getEncodedConstant40(): String {
            return encodedConstant40
        }

        @JvmStatic
        fun getCsketchRequestUrl(): String {
            return csketchRequestUrl
        }

        // Each accessor loops until the hashed selector matches its case, then returns its field.
        @JvmStatic
        fun resolve01(): String {
            // encodedValue is a val and the masks are literals, so the selector computed below is
            // the same on every pass. String.hashCode follows a fixed formula over the characters,
            // so the first comparison settles whether this method returns. Editing the string or
            // any mask changes the selector that the case constant has to equal.
            val encodedValue = "\u06e4\u06e4\u06d7\u06e7\u06e2\u06dc\u06e2\u06e4\u06e8\u06d8\u06e5\u06e5\u06dc\u06e1\u06dc\u06d6\u06d8\u06da\u06da\u06e7\u06da\u06e4\u06dc\u06e1\u06d9\u06d6\u06d7\u06df\u06e0\u06d9\u06dc\u06d6\u06d8\u06e5\u06ec\u06e8\u06da\u06e1\u06d6\u06d8\u06dc\u06e8\u06e8\u06d8\u06d6\u06e2\u06e8\u06eb\u06df\u06d9\u06e4\u06e6\u06d8\u06e6\u06eb\u06e1\u06d8\u06d6\u06eb\u06e0"
            while (true) {
                // XOR is associative and commutative, so mask order does not matter. 0x346 xor
                // 0x258 is 0x11e, xor 0x3d gives 0x123, and with 0x9cea1bf1 the combined mask is
                // 0x9cea1ad2. That literal exceeds Int.MAX_VALUE, so Kotlin types it as Long.
                // .toInt() keeps the low 32 bits, giving a negative Int that can be XORed with the
                // Int from hashCode.
                when (encodedValue.hashCode() xor 0x346 xor 0x258 xor 0x3d xor 0x9cea1bf1.toInt()) {
                    // The case is an Int literal compared by equality with the selector. Its
                    // branch holds the loop's only return, and the empty else sends control back
                    // to the top of the loop.
                    1153114131 -> {
                        // Same field as the companion's getConstant01 and
                        // EncodedStringDecoder.getConstant01.
                        return constant01
                    }
                    else -> {}
                }
            }
        }

        /**
         * resolve02 repeats resolve01's single-case loop with its own string and masks. It yields
         * the field also returned by getConstant02 and EncodedStringDecoder.getValueSeven.
         */
        @JvmStatic
        fun resolve02(): String {
            val encodedValue = "\u06dc\u06e0\u06e7\u06ec\u06df\u06e0\u06e4\u06db\u06d8\u06d8\u06e8\u06e0\u06dc\u06d8\u06df\u06eb\u06d6\u06e1\u06d7\u06d7\u06e6\u06d8\u06d6\u06d8\u06d7\u06db\u06eb\u06e1\u06e2\u06e1\u06d8\u06e1\u06d6\u06d6\u06d8\u06ec\u06d9\u06e0\u06d6\u06e6\u06e1\u06d8"
            while (true) {
                // The small masks fold to 0x34: 0x222 xor 0xdc is 0x2fe, then xor 0x2ca gives
                // 0x34. With 0x41638148 the combined mask is 0x4163817c. That literal fits in an
                // Int, so unlike resolve01 no .toInt() conversion is needed.
                when (encodedValue.hashCode() xor 0x222 xor 0xdc xor 0x2ca xor 0x41638148) {
                    -401982696 -> {
                        return constant02
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same single-case pattern. constant03 is also returned by getConstant03.
         */
        @JvmStatic
        fun resolve03(): String {
            val encodedValue = "\u06e1\u06e8\u06d6\u06e6\u06e5\u06eb\u06e2\u06e7\u06ec\u06d6\u06df\u06e6\u06e8\u06e8\u06e4\u06db\u06e1\u06e8\u06e1\u06df\u06db\u06e4\u06d8\u06dc\u06d8\u06db\u06dc\u06d7\u06d7\u06d8\u06df\u06d7\u06e8\u06d6\u06e8\u06e4\u06e8\u06d8\u06db\u06d8\u06e8\u06e4\u06dc\u06e0\u06e6\u06e1\u06df\u06df\u06e1\u06dc\u06d8"
            while (true) {
                // 0x1e1 xor 0x142 is 0xa3, and xor 0x21 leaves 0x82. Only the low byte of
                // 0x8101c884 changes before the hash is XORed with it: 0x84 becomes 0x06.
                when (encodedValue.hashCode() xor 0x1e1 xor 0x142 xor 0x21 xor 0x8101c884.toInt()) {
                    358020510 -> {
                        return constant03
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern for constant04, which getConstant04 also returns.
         */
        @JvmStatic
        fun resolve04(): String {
            val encodedValue = "\u06dc\u06eb\u06d9\u06e6\u06d9\u06e5\u06e1\u06e6\u06e1\u06d8\u06e4\u06e7\u06e6\u06e4\u06d9\u06d8\u06d9\u06e6\u06d8\u06d8\u06e5\u06ec\u06eb\u06eb\u06d6\u06e7\u06d9\u06e8\u06df\u06e7\u06e7\u06d6\u06d7\u06d8\u06e6\u06d8\u06eb\u06e6\u06ec\u06eb\u06d7\u06d7\u06e8\u06dc\u06ec\u06db\u06e4\u06dc\u06d8\u06e7\u06d7\u06e5\u06ec\u06e6\u06e8\u06e6\u06eb\u06eb"
            while (true) {
                when (encodedValue.hashCode() xor 0xc6 xor 0x320 xor 0x3e4 xor 0xad03c73f.toInt()) {
                    -601417071 -> {
                        return constant04
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern for constant05, which getConstant05 also returns.
         */
        @JvmStatic
        fun resolve05(): String {
            val encodedValue = "\u06e0\u06eb\u06e8\u06e2\u06e5\u06eb\u06db\u06d6\u06dc\u06e4\u06e7\u06dc\u06d8\u06dc\u06e8\u06d9\u06ec\u06e8\u06d8\u06d8\u06df\u06e1\u06dc\u06ec\u06e4\u06e0\u06d6\u06e0\u06ec\u06e0\u06e7\u06dc\u06d9\u06d6\u06d8\u06e0\u06da\u06e5\u06d8\u06e6\u06e7\u06e0\u06db\u06d9\u06d8\u06d8\u06e2\u06e6\u06d6\u06e0\u06e6\u06e6"
            while (true) {
                when (encodedValue.hashCode() xor 0x143 xor 0x18d xor 0x32 xor 0x75860607) {
                    -1110260957 -> {
                        return constant05
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern for constant06, which getConstant06 also returns.
         */
        @JvmStatic
        fun resolve06(): String {
            val encodedValue = "\u06df\u06da\u06e5\u06e1\u06e2\u06d6\u06e1\u06eb\u06e5\u06da\u06d9\u06d8\u06dc\u06eb\u06d8\u06e8\u06eb\u06da\u06df\u06e4\u06e1\u06d8\u06d6\u06d6\u06d8\u06d6\u06dc\u06d9\u06e1\u06e4\u06dc\u06d8\u06db\u06e7\u06e0\u06d7\u06e4\u06d8\u06d8\u06dc\u06e6\u06da\u06da\u06d8\u06df\u06d7\u06e2\u06d9\u06e0\u06d7"
            while (true) {
                when (encodedValue.hashCode() xor 0x19 xor 0x398 xor 0x206 xor 0xc203fc42.toInt()) {
                    -1152752091 -> {
                        return constant06
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern for constant07, which getConstant07 and
         * EncodedStringDecoder.getValueEleven11 also return.
         */
        @JvmStatic
        fun resolve07(): String {
            val encodedValue = "\u06da\u06d7\u06e4\u06d9\u06db\u06db\u06e1\u06d8\u06e1\u06d8\u06e8\u06e7\u06d6\u06e7\u06ec\u06e6\u06d7\u06d8\u06e7\u06e8\u06e6\u06d8\u06e1\u06e1\u06db\u06e0\u06eb\u06e2\u06d7\u06eb\u06e5"
            while (true) {
                when (encodedValue.hashCode() xor 0x250 xor 0x21c xor 0x2e5 xor 0x94bc3899.toInt()) {
                    -1281122649 -> {
                        return constant07
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern for constant08, which getConstant08 and textD also return.
         */
        @JvmStatic
        fun resolve08(): String {
            val encodedValue = "\u06da\u06df\u06da\u06e8\u06e1\u06da\u06df\u06e8\u06e6\u06d8\u06e0\u06e1\u06d7\u06d7\u06db\u06e0\u06da\u06e5\u06e1\u06e5\u06d6\u06e1\u06d8\u06d6\u06da\u06df\u06e7\u06eb\u06e5\u06e2\u06e0\u06e4\u06dc\u06e1\u06e6\u06d8\u06e4\u06da\u06e8\u06e8\u06dc\u06e8\u06d8\u06dc\u06d7\u06d8\u06d8\u06e8\u06d7\u06e6\u06d8\u06d7\u06e0\u06e1\u06d9\u06d8\u06d7\u06e4\u06df\u06df"
            while (true) {
                // 0x100 xor 0x2c2 xor 0x133 folds to 0x2f1. Its low 12 bits combine with 0x49a, so
                // the mask applied to the hash is 0x7417b66b.
                when (encodedValue.hashCode() xor 0x100 xor 0x2c2 xor 0x133 xor 0x7417b49a) {
                    680295987 -> {
                        return constant08
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern for constant09, which getConstant09 also returns.
         */
        @JvmStatic
        fun resolve09(): String {
            val encodedValue = "\u06d6\u06e6\u06d8\u06e8\u06e6\u06d6\u06d8\u06db\u06e4\u06d6\u06e0\u06e7\u06e6\u06e0\u06e7\u06eb\u06e6\u06e6\u06e7\u06d9\u06d8\u06d8\u06d8\u06df\u06d6\u06e5\u06d8\u06e7\u06e1\u06e6\u06eb\u06e4\u06d7"
            while (true) {
                when (encodedValue.hashCode() xor 0x3cd xor 0x5b xor 0x1d4 xor 0x4eaa38b2) {
                    1056336488 -> {
                        return constant09
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern for constant10, which the companion's getConstant10 and
         * EncodedStringDecoder.getConstant10 also return.
         */
        @JvmStatic
        fun resolve10(): String {
            val encodedValue = "\u06ec\u06db\u06db\u06e8\u06eb\u06e8\u06e4\u06eb\u06e2\u06da\u06e1\u06d9\u06e1\u06e5\u06d8\u06e1\u06e5\u06e7\u06d7\u06e8\u06e2\u06e1\u06dc\u06da\u06e0\u06e8\u06e4\u06d7\u06e1\u06e6\u06e5\u06e0\u06d8\u06df\u06e0\u06d6\u06e5\u06dc\u06d8\u06df\u06dc\u06e2"
            while (true) {
                when (encodedValue.hashCode() xor 0x42 xor 0x38c xor 0x58 xor 0x5d628bfa) {
                    752590277 -> {
                        return constant10
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern for constant11, which getConstant11 also returns.
         */
        @JvmStatic
        fun resolve11(): String {
            val encodedValue = "\u06d7\u06d6\u06e6\u06e5\u06d7\u06e0\u06e1\u06e0\u06eb\u06ec\u06d7\u06df\u06ec\u06e1\u06e7\u06d7\u06e6\u06e0\u06d8\u06db\u06eb\u06d7\u06df\u06e5\u06df\u06ec\u06e5\u06d8\u06eb\u06e7\u06d8\u06d8\u06e2\u06e0\u06e1\u06e5\u06e6\u06e8\u06d8\u06d9\u06e2\u06e1\u06e6\u06d8"
            while (true) {
                when (encodedValue.hashCode() xor 0x172 xor 0x2a7 xor 0x2e1 xor 0xb7abc06) {
                    -1383527129 -> {
                        return constant11
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern for constant12, which getConstant12 also returns.
         */
        @JvmStatic
        fun resolve12(): String {
            val encodedValue = "\u06e0\u06e8\u06d6\u06d8\u06d7\u06e4\u06df\u06d6\u06dc\u06e0\u06d8\u06eb\u06d7\u06d8\u06e7\u06d8\u06d7\u06da\u06d8\u06dc\u06d8\u06ec\u06e4\u06d6\u06d8\u06d8\u06dc\u06e1\u06e5\u06d6\u06e8\u06e1\u06e5\u06db\u06db\u06d8\u06db\u06e7"
            while (true) {
                when (encodedValue.hashCode() xor 0x54 xor 0x1a9 xor 0x36b xor 0x71540508) {
                    -2100434004 -> {
                        return constant12
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern. constant13 is reachable only through this method.
         */
        @JvmStatic
        fun resolve13(): String {
            val encodedValue = "\u06e0\u06e0\u06e1\u06d8\u06db\u06e5\u06e5\u06eb\u06e8\u06e4\u06e2\u06d8\u06e8\u06df\u06e1\u06dc\u06d8\u06dc\u06eb\u06d8\u06e2\u06e6\u06e6\u06e2\u06df\u06e5\u06d8\u06d6\u06eb\u06df\u06ec\u06e8\u06d6\u06d8\u06d6\u06da\u06e1\u06d8\u06e0\u06e2\u06dc\u06db\u06dc\u06d6\u06d8\u06e6\u06e8\u06db\u06e2\u06e7\u06ec\u06e5\u06e7\u06e8"
            while (true) {
                when (encodedValue.hashCode() xor 0x17 xor 0x231 xor 0x218 xor 0xf9f2630) {
                    382803558 -> {
                        return constant13
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern. constant14 is reachable only through this method.
         */
        @JvmStatic
        fun resolve14(): String {
            val encodedValue = "\u06dc\u06e1\u06ec\u06eb\u06ec\u06e1\u06d8\u06d7\u06ec\u06e4\u06ec\u06d6\u06d8\u06e0\u06db\u06d8\u06d8\u06da\u06e0\u06da\u06d6\u06ec\u06d8\u06d9\u06eb\u06da\u06e0\u06e5\u06e5\u06d8\u06e6\u06e7\u06eb\u06e1\u06eb\u06e5\u06d8\u06e7\u06d9\u06dc\u06d7\u06d9\u06d8\u06d8\u06d6\u06d7\u06e8"
            while (true) {
                when (encodedValue.hashCode() xor 0x2e xor 0x2dd xor 0x1ab xor 0x88f5741b.toInt()) {
                    -2043914742 -> {
                        return constant14
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern for constant15, which EncodedStringDecoder.getValueFive also returns.
         */
        @JvmStatic
        fun resolve15(): String {
            val encodedValue = "\u06d7\u06d8\u06d6\u06dc\u06eb\u06d9\u06e6\u06d9\u06da\u06dc\u06dc\u06d6\u06e5\u06e0\u06e1\u06d8\u06e2\u06d7\u06ec\u06db\u06e5\u06d9\u06df\u06e7\u06eb\u06d9\u06df\u06d8\u06dc\u06e0\u06e7"
            while (true) {
                when (encodedValue.hashCode() xor 0x156 xor 0x14e xor 0x3a5 xor 0x5aac8ab3) {
                    -424867672 -> {
                        return constant15
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern for constant16, which textL also returns.
         */
        @JvmStatic
        fun resolve16(): String {
            val encodedValue = "\u06ec\u06d8\u06e4\u06df\u06dc\u06e7\u06e8\u06e5\u06e6\u06d8\u06e4\u06e5\u06e0\u06d7\u06d9\u06e8\u06d8\u06e2\u06e2\u06dc\u06dc\u06e6\u06db\u06d8\u06d8\u06e7\u06db\u06e1\u06e7\u06d8\u06eb\u06dc\u06d6\u06d8\u06e6\u06d8\u06ec\u06e8\u06ec\u06da\u06eb\u06da\u06e4\u06d7\u06e6\u06d6\u06d8\u06ec\u06e4\u06dc\u06d8\u06dc\u06eb\u06e5\u06d8\u06e2\u06d9\u06e5\u06d8\u06d6\u06da\u06d6"
            while (true) {
                when (encodedValue.hashCode() xor 0x120 xor 0xd3 xor 0x63 xor 0xfa211ce8.toInt()) {
                    -2025084916 -> {
                        return constant16
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern for constant17, which EncodedStringDecoder.getConstant17 also returns.
         */
        @JvmStatic
        fun resolve17(): String {
            val encodedValue = "\u06df\u06d7\u06ec\u06e8\u06e4\u06e0\u06db\u06d9\u06df\u06e5\u06e0\u06e6\u06d8\u06e6\u06ec\u06dc\u06e5\u06df\u06d6\u06e8\u06d8\u06e5\u06d8\u06eb\u06e6\u06dc\u06d8\u06d6\u06dc\u06e5\u06eb\u06df\u06e7\u06ec\u06e1\u06e4\u06e4\u06dc\u06eb"
            while (true) {
                when (encodedValue.hashCode() xor 0x373 xor 0x1be xor 0x3a xor 0x9a53a995.toInt()) {
                    448258996 -> {
                        return constant17
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern. constant18 is reachable only through this method.
         */
        @JvmStatic
        fun resolve18(): String {
            val encodedValue = "\u06e8\u06e0\u06e2\u06d6\u06df\u06e4\u06df\u06e7\u06d9\u06e1\u06d8\u06e4\u06df\u06db\u06ec\u06e5\u06e2\u06d9\u06d6\u06dc\u06e2\u06d8\u06e6\u06d8\u06e0\u06e6\u06dc\u06d8\u06da\u06d9\u06d8\u06d8\u06e1\u06e8\u06e7\u06d8\u06e7\u06d8\u06e5\u06d9\u06dc\u06da\u06d9\u06eb\u06e8\u06d8\u06eb\u06d9\u06d8\u06d7\u06db\u06dc\u06d8\u06d6\u06e8\u06e7\u06e4\u06d6\u06e8"
            while (true) {
                when (encodedValue.hashCode() xor 0x88 xor 0x157 xor 0x1f4 xor 0x2464e005) {
                    -283194936 -> {
                        return constant18
                    }
                    else -> {}
                }
            }
        }

        /**
         * Same pattern for constant19, which EncodedStringDecoder.getConstant19 also returns.
         */
        @JvmStatic
        fun resolve19(): String {
            val encodedValue = "\u06dc\u06d6\u06e8\u06d8\u06e5\u06e4\u06e5\u06e2\u06db\u06e2\u06d9\u06e5\u06d8\u06e7\u06da\u06e4\u06d9\u06e0\u06e5\u06ec\u06e5\u06d8\u06e2\u06d8\u06d9\u06e5\u06ec\u06e5\u06d8\u06ec\u06e4\u06d6\u06eb\u06e6\u06e0\u06ec\u06dc\u06e4\u06e2\u06e6\u06d9\u06e5\u06e4\u06e1\u06d8\u06d9\u06df\u06df"
            while (true) {
                when (encodedValue.hashCode() xor 0xa9 xor 0x3c xor 0x255 xor 0x4a419a98) {
                    2088360073 -> {
                        return constant19
                    }
                    else -> {}
                }
            }
        }

        /**
         * The property has only a getter, so it has no backing field of its own and reads
         * animalPath on each access. Kotlin callers write textE, and Java callers use
         * Companion.getTextE().
         */
        val textE: String
            get() = animalPath

        /**
         * The only route to accessKey.
         */
        val textG: String
            get() = accessKey

        /**
         * Returns the same field as EncodedStringDecoder.getValueSix.
         */
        val textB: String
            get() = carPath

        /**
         * helper.getTextN reads this property, so getTextN(), helper.certifiedRequestUrl() and
         * this property all return the same field.
         */
        val textN: String
            get() = certifiedRequestUrl

        /**
         * Reads constant31, the same field textM reads.
         */
        val textI: String
            get() = constant31

        /**
         * The only route to constant34.
         */
        val textK: String
            get() = constant34

        /**
         * The StringConstants qualifier names the same companion field as an unqualified read, as
         * in getDishPath.
         */
        val textF: String
            get() = StringConstants.dishPath

        /**
         * The only route to apiKey.
         */
        val textA: String
            get() = StringConstants.apiKey

        /**
         * The only route to constant21.
         */
        val textH: String
            get() = StringConstants.constant21

        /**
         * The only route to aiQualityRequestUrl.
         */
        val textP: String
            get() = StringConstants.aiQualityRequestUrl

        /**
         * The only route to constant37.
         */
        val textO: String
            get() = StringConstants.constant37

        /**
         * Reads the same field as textI.
         */
        val textM: String
            get() = StringConstants.constant31

        /**
         * Same field as resolve08 and getConstant08.
         */
        val textD: String
            get() = StringConstants.constant08

        /**
         * Same field as resolve16.
         */
        val textL: String
            get() = StringConstants.constant16

        // Each accessor steps through a small state loop keyed on string hash codes before returning its value.
        fun getConstant02(): String {
            // str is a var. The loop changes it only in the reassign case below, and the next pass
            // then hashes the replacement literal instead of this one.
            var str = "\u06d8\u06e2\u06d8\u06d8\u06e4\u06e0\u06df\u06e0\u06e1\u06d6\u06db\u06e6\u06d8\u06e5\u06e1\u06d8\u06da\u06ec\u06d6\u06d7\u06eb\u06e2\u06eb\u06e8\u06d6\u06d8\u06e1\u06e0\u06df\u06e7\u06e0\u06e5\u06e1\u06eb\u06e1\u06e4\u06e5\u06df\u06e8\u06ec\u06e0\u06e8\u06d6\u06e2"
            while (true) {
                // 0x79 xor 0x2d7 is 0x2ae, and xor 0x189 gives 0x327. Applied to the low 12 bits
                // of 0xffade19c, this makes the combined mask 0xffade2bb before .toInt() narrows
                // it to a negative Int.
                when (str.hashCode() xor 0x79 xor 0x2d7 xor 0x189 xor 0xffade19c.toInt()) {
                    // Returning case: same field as resolve02 and
                    // EncodedStringDecoder.getValueSeven.
                    447153041 -> return constant02
                    // Reassign case. A selector matching neither case leaves str unchanged, so the
                    // next pass computes the same selector again. The when is the loop's last
                    // statement, so else -> continue behaves like an empty branch.
                    1912091172 -> str = "\u06d6\u06d8\u06e7\u06dc\u06e8\u06e6\u06d9\u06e7\u06d9\u06dc\u06e0\u06d9\u06e1\u06e4\u06dc\u06d8\u06d8\u06eb\u06e2\u06e5\u06d7\u06d8\u06dc\u06d7\u06e5\u06e1\u06e6\u06e8\u06e4\u06e0\u06dc\u06e1\u06d6\u06d6\u06df\u06e0\u06da"
                    else -> continue
                }
            }
        }

        /**
         * Same two-case loop as getConstant02, with the reassign case listed first. The case
         * constants differ, so branch order does not change which one matches.
         */
        fun getConstant09(): String {
            var str = "\u06ec\u06db\u06d6\u06d8\u06e0\u06e7\u06eb\u06dc\u06ec\u06dc\u06d8\u06dc\u06e5\u06e5\u06d8\u06df\u06e7\u06e8\u06e6\u06e4\u06df\u06d7\u06e4\u06d8\u06d8\u06dc\u06e8\u06eb\u06e6\u06e6\u06d7\u06d7\u06e8\u06d6\u06d8\u06d8\u06e7\u06e7\u06e4\u06e1\u06d8\u06d8\u06e0\u06e6\u06d8\u06e0\u06d8\u06e8\u06d8"
            while (true) {
                // 0x1f1 xor 0xb1 is 0x140, and xor 0xd6 gives 0x196. That is the part of the mask
                // added to 0x9e8c09ba's low bits.
                when (str.hashCode() xor 0x1f1 xor 0xb1 xor 0xd6 xor 0x9e8c09ba.toInt()) {
                    222258677 -> {
                        str = "\u06e7\u06e8\u06dc\u06e0\u06e4\u06d8\u06e8\u06d7\u06e5\u06e0\u06e4\u06d9\u06e5\u06eb\u06df\u06e5\u06e7\u06e4\u06e1\u06d9\u06ec\u06d8\u06e5\u06e5\u06e5\u06d6\u06db\u06d6\u06ec\u06e5\u06e0\u06df\u06e0\u06e5\u06e7\u06d6"
                    }
                    // Same field as resolve09.
                    331816113 -> return constant09
                    else -> continue
                }
            }
        }

        /**
         * Returns constant04, as resolve04 does. Here the returning case comes first in the when.
         */
        fun getConstant04(): String {
            var str = "\u06df\u06d6\u06db\u06da\u06e0\u06d7\u06e1\u06e0\u06e1\u06d8\u06e0\u06eb\u06e5\u06d8\u06d7\u06df\u06e5\u06e1\u06d6\u06e4\u06e8\u06df\u06dc\u06da\u06e7\u06e1\u06dc\u06e5\u06df\u06e2\u06dc\u06da\u06e0\u06d8\u06d8\u06e1\u06dc\u06e1\u06d9\u06ec\u06d6\u06db\u06e2\u06d8"
            while (true) {
                when (str.hashCode() xor 0x2d xor 0x2e2 xor 0x12f xor 0xb415104a.toInt()) {
                    -1701924508 -> return constant04
                    -334695958 -> {
                        // After this assignment the loop restarts and hashes the new literal
                        // against both cases.
                        str = "\u06da\u06e0\u06e7\u06e0\u06ec\u06eb\u06d9\u06dc\u06d9\u06d6\u06e0\u06d7\u06eb\u06d7\u06e0\u06e5\u06e1\u06ec\u06dc\u06e1\u06db\u06d7\u06e7\u06d7\u06d8\u06da\u06da\u06d7\u06d7\u06e8\u06d9\u06dc\u06df\u06da\u06dc\u06e4\u06e4\u06db\u06da\u06d7\u06d7\u06d9\u06e2\u06d6\u06eb\u06d7"
                    }
                    else -> continue
                }
            }
        }

        /**
         * Returns constant06, as resolve06 does.
         */
        fun getConstant06(): String {
            var str = "\u06dc\u06e8\u06d7\u06e1\u06df\u06e4\u06e2\u06d8\u06e8\u06d8\u06d7\u06da\u06d9\u06d9\u06d6\u06e7\u06e2\u06e7\u06dc\u06d8\u06dc\u06d6\u06e7\u06d8\u06e8\u06e6\u06e4\u06d9\u06e0\u06ec\u06ec\u06e2\u06da"
            while (true) {
                // 0x22a xor 0x15f is 0x375, and xor 0x1d4 gives 0x2a1. 0x18932fbd fits in an Int,
                // so it needs no conversion.
                when (str.hashCode() xor 0x22a xor 0x15f xor 0x1d4 xor 0x18932fbd) {
                    -1898699306 -> return constant06
                    1445025624 -> str = "\u06d7\u06e7\u06db\u06e2\u06df\u06ec\u06d6\u06da\u06e1\u06e7\u06e1\u06dc\u06e8\u06e0\u06e6\u06e4\u06e5\u06e7\u06d8\u06db\u06d6\u06e6\u06d9\u06e6\u06ec\u06d6\u06e6\u06dc\u06d8\u06d7\u06e6\u06e2\u06d7\u06e6\u06d8\u06d6\u06da\u06e5\u06d8\u06eb\u06e7\u06e0\u06db\u06d9\u06eb\u06da\u06db\u06e1\u06d8\u06e1\u06e5\u06e7\u06d8\u06ec\u06e8\u06e6\u06d8\u06e1\u06e7\u06dc\u06d8"
                    else -> continue
                }
            }
        }

        /**
         * Returns constant10, which resolve10 also returns, and which
         * EncodedStringDecoder.getConstant10 returns without any loop.
         */
        fun getConstant10(): String {
            var str = "\u06da\u06da\u06e4\u06ec\u06d7\u06e6\u06e7\u06df\u06d6\u06e7\u06eb\u06e7\u06dc\u06d8\u06d7\u06e6\u06e1\u06e6\u06da\u06e1\u06d8\u06d8\u06e2\u06e5\u06d8\u06da\u06e4\u06d7\u06e5\u06dc\u06d8"
            while (true) {
                // 0x1d xor 0x1aa is 0x1b7, and xor 0x343 gives 0x2f4 as the small-mask part of the
                // selector.
                when (str.hashCode() xor 0x1d xor 0x1aa xor 0x343 xor 0x20d1ceab) {
                    -1931775127 -> {
                        str = "\u06d9\u06e5\u06d6\u06e7\u06da\u06e8\u06d8\u06e7\u06e5\u06d8\u06d8\u06ec\u06d6\u06e8\u06d8\u06eb\u06d9\u06d8\u06d8\u06ec\u06ec\u06ec\u06dc\u06d9\u06e2\u06e1\u06da\u06e2\u06e2\u06e2\u06d6\u06e5\u06df\u06e6\u06dc\u06ec\u06d9\u06d7\u06e0\u06e8\u06d8\u06e7\u06da\u06e4\u06e6\u06e2\u06ec\u06e4\u06ec\u06df\u06dc\u06e1\u06d8\u06d8\u06e6\u06da\u06e8\u06e4\u06e5\u06d8"
                    }
                    -43658930 -> return constant10
                    else -> continue
                }
            }
        }

        /**
         * Returns constant03, as resolve03 does.
         */
        fun getConstant03(): String {
            var str = "\u06eb\u06d6\u06e2\u06d9\u06eb\u06d8\u06d8\u06d7\u06d6\u06e1\u06d8\u06e8\u06e2\u06dc\u06e1\u06d6\u06d6\u06d8\u06e7\u06d9\u06d6\u06d8\u06df\u06d8\u06df\u06dc\u06e0\u06e0\u06e4\u06eb\u06ec\u06da\u06e6\u06eb\u06e7\u06da\u06dc\u06d8\u06db\u06db\u06eb"
            while (true) {
                when (str.hashCode() xor 0x292 xor 0x19 xor 0x6b xor 0x802bc254.toInt()) {
                    -1276672098 -> return constant03
                    // Reassign case. The replacement literal's selector is compared on the
                    // following pass.
                    1737791018 -> {
                        str = "\u06eb\u06d8\u06df\u06e0\u06e6\u06e1\u06d8\u06e8\u06d8\u06e8\u06d8\u06ec\u06ec\u06d8\u06d8\u06e7\u06ec\u06e6\u06d8\u06df\u06d8\u06ec\u06df\u06e6\u06e4\u06e1\u06e4\u06d7\u06e2\u06e0\u06d8\u06e5\u06d9"
                    }
                    else -> continue
                }
            }
        }

        /**
         * Returns constant11, as resolve11 does.
         */
        fun getConstant11(): String {
            var str = "\u06df\u06e6\u06e6\u06d7\u06db\u06e4\u06da\u06e6\u06e7\u06db\u06e8\u06e0\u06da\u06e8\u06d6\u06ec\u06e4\u06e5\u06d8\u06df\u06e0\u06e7\u06e4\u06e0\u06d6\u06d8\u06e5\u06df\u06e1\u06d9\u06dc\u06df\u06e5\u06d6\u06e8\u06da\u06e7\u06e5\u06d8\u06e5\u06dc\u06e1\u06d8\u06ec\u06e4\u06e5\u06d8\u06e1\u06e4\u06da\u06da\u06d6\u06e7\u06e7\u06e7\u06e5\u06e8\u06dc"
            while (true) {
                // The decimal mask 4 mixes in like the hex ones: 4 xor 0x5f is 0x5b, and xor 0x262
                // gives 0x239.
                when (str.hashCode() xor 4 xor 0x5f xor 0x262 xor 0x7dae186e) {
                    -1528992470 -> return constant11
                    1960848675 -> {
                        str = "\u06ec\u06e2\u06e1\u06d9\u06e6\u06e7\u06d8\u06e7\u06e8\u06e4\u06eb\u06e8\u06e8\u06d8\u06e1\u06eb\u06e8\u06e6\u06e1\u06e8\u06d8\u06eb\u06da\u06dc\u06e1\u06d9\u06dc\u06e5\u06db\u06e1\u06e1\u06e4\u06ec\u06d6\u06e7\u06e0\u06e2\u06d6\u06dc\u06d8\u06e6\u06db\u06d8\u06e7\u06dc\u06dc\u06da\u06d7\u06e1\u06d8\u06e2\u06e5\u06e0"
                    }
                    else -> continue
                }
            }
        }

        /**
         * Returns constant05, as resolve05 does.
         */
        fun getConstant05(): String {
            var str = "\u06da\u06e8\u06e1\u06e0\u06d7\u06e2\u06eb\u06e8\u06da\u06dc\u06e4\u06e5\u06d8\u06e2\u06d8\u06dc\u06d8\u06eb\u06df\u06e0\u06d6\u06d6\u06e5\u06d8\u06e4\u06e8\u06e0\u06e8\u06d9\u06e6\u06db\u06da\u06e6\u06e5\u06e5\u06d8\u06eb\u06eb\u06d9\u06eb\u06dc\u06d6\u06e6\u06e5\u06e7\u06d8\u06d8\u06d6\u06e0\u06ec\u06e1\u06d9\u06df\u06e0\u06d7\u06e8\u06e6"
            while (true) {
                // 0x14a xor 0x34d is 0x207, and xor 0x24b gives 0x4c. The combined mask is
                // therefore 0xddfb0fc5 before .toInt().
                when (str.hashCode() xor 0x14a xor 0x34d xor 0x24b xor 0xddfb0f89.toInt()) {
                    17102266 -> {
                        str = "\u06e4\u06e0\u06e5\u06df\u06e1\u06df\u06d6\u06ec\u06dc\u06d8\u06e4\u06e1\u06e7\u06dc\u06ec\u06e2\u06e6\u06eb\u06d8\u06d8\u06d6\u06e0\u06e5\u06d8\u06e0\u06d7\u06e5\u06e8\u06da\u06d8\u06e7\u06d7\u06df\u06e1\u06e1\u06e6\u06eb\u06e6\u06dc\u06e2\u06d8\u06eb\u06eb\u06d9\u06e4\u06d8\u06ec\u06e6\u06d8\u06e2\u06df\u06d7\u06ec\u06d6\u06e7\u06d8\u06e7\u06e7\u06da"
                    }
                    1276737291 -> return constant05
                    else -> continue
                }
            }
        }

        /**
         * Returns constant08, as resolve08 and textD do.
         */
        fun getConstant08(): String {
            var str = "\u06d7\u06e1\u06e8\u06e7\u06e0\u06d8\u06d8\u06e5\u06e7\u06eb\u06d8\u06d9\u06e5\u06d8\u06d7\u06ec\u06e0\u06e0\u06ec\u06d8\u06d8\u06e4\u06e0\u06d8\u06e5\u06d9\u06e8\u06d8\u06e5\u06e6\u06ec\u06eb\u06e0\u06d9\u06d8\u06e1\u06d8\u06d8\u06d8\u06e8\u06e2\u06e6\u06df\u06d8\u06e7\u06db\u06d6\u06e8\u06ec\u06eb\u06df\u06df\u06dc\u06d8\u06e2\u06da\u06dc\u06e8\u06d6\u06e1\u06d8"
            while (true) {
                // 0x25a xor 0x241 is 0x1b, and xor 0x2a1 gives 0x2ba as the small-mask part.
                when (str.hashCode() xor 0x25a xor 0x241 xor 0x2a1 xor 0x535014c7) {
                    149173655 -> {
                        str = "\u06e7\u06e0\u06e6\u06d8\u06ec\u06d6\u06df\u06dc\u06df\u06d7\u06e4\u06d9\u06e8\u06d8\u06e1\u06e6\u06dc\u06db\u06e4\u06e4\u06d8\u06df\u06eb\u06e0\u06d8\u06e1\u06d8\u06d9\u06e2\u06e4\u06e7\u06e2\u06e4\u06dc\u06e0\u06e0\u06df\u06e0\u06e8\u06d8\u06df\u06dc\u06e8\u06d8\u06e1\u06e2\u06dc\u06d8\u06e6\u06db\u06e0\u06ec\u06e1\u06d9\u06e1\u06d9\u06db\u06d7\u06db\u06e7"
                    }
                    710790367 -> return constant08
                    else -> continue
                }
            }
        }

        /**
         * Returns constant07, as resolve07 and EncodedStringDecoder.getValueEleven11 do.
         */
        fun getConstant07(): String {
            var str = "\u06db\u06e6\u06dc\u06eb\u06e1\u06e4\u06e2\u06df\u06d6\u06e2\u06e8\u06d8\u06d8\u06d9\u06df\u06d6\u06e7\u06e8\u06e8\u06d8\u06da\u06da\u06e5\u06dc\u06e1\u06e8\u06dc\u06d6\u06e5\u06db\u06e4\u06e2\u06d7\u06e0\u06d6\u06df\u06d8\u06d8\u06d7\u06e1\u06d9\u06da\u06e1\u06e6\u06e8\u06ec\u06e4\u06da\u06db\u06e1\u06d8"
            while (true) {
                when (str.hashCode() xor 0x326 xor 0x63 xor 0x1b xor 0x135a41a6) {
                    -1306234605 -> {
                        str = "\u06e6\u06ec\u06e1\u06d9\u06d6\u06e7\u06d8\u06df\u06d8\u06e7\u06d8\u06eb\u06e0\u06d6\u06d8\u06ec\u06e7\u06e4\u06e1\u06e2\u06da\u06da\u06db\u06e1\u06e6\u06d7\u06d9\u06d7\u06dc\u06e6\u06d8\u06e6\u06da\u06e8\u06e8\u06d8\u06e7\u06d8\u06e2\u06d7\u06e6\u06d8\u06e6\u06e8\u06e0\u06d8\u06e8\u06e6\u06d6\u06df\u06e7\u06d8\u06e6\u06d9"
                    }
                    1024488656 -> return constant07
                    else -> continue
                }
            }
        }

        /**
         * Returns constant12, as resolve12 does.
         */
        fun getConstant12(): String {
            var str = "\u06da\u06df\u06d7\u06e2\u06e4\u06df\u06d7\u06d6\u06d9\u06db\u06e2\u06e6\u06d8\u06eb\u06d7\u06e7\u06e7\u06d9\u06dc\u06e1\u06df\u06eb\u06d9\u06e4\u06e6\u06e0\u06d7\u06da\u06e4\u06d9\u06d7\u06d6\u06e0\u06e1\u06d8\u06ec\u06d6\u06e7\u06d8\u06db\u06d8\u06df\u06e8\u06e7\u06e8"
            while (true) {
                when (str.hashCode() xor 0x19a xor 0x3e6 xor 0x3b1 xor 0x1abb2367) {
                    -1842689491 -> {
                        str = "\u06e8\u06e1\u06e7\u06d8\u06dc\u06e4\u06dc\u06e2\u06e5\u06d8\u06eb\u06da\u06df\u06e1\u06d7\u06dc\u06d8\u06e6\u06e5\u06d8\u06d8\u06ec\u06e8\u06d8\u06e8\u06e8\u06e5\u06d8\u06e7\u06df\u06d6\u06dc\u06d9"
                    }
                    -681793336 -> return constant12
                    else -> continue
                }
            }
        }

        /**
         * Returns constant01, as resolve01 and EncodedStringDecoder.getConstant01 do.
         */
        fun getConstant01(): String {
            var str = "\u06e0\u06e5\u06e2\u06d8\u06d8\u06e5\u06d8\u06e5\u06e6\u06e6\u06e5\u06e6\u06d6\u06e6\u06d7\u06db\u06d8\u06dc\u06e5\u06d8\u06e8\u06db\u06ec\u06d8\u06d7\u06d7\u06e8\u06e1\u06db\u06ec\u06d6\u06e0\u06ec\u06e6\u06e8\u06d8\u06e2\u06d9\u06e2"
            while (true) {
                when (str.hashCode() xor 0x1cb xor 0x6c xor 0x181 xor 0x175b5fc5) {
                    -1816363484 -> return constant01
                    -1799412978 -> {
                        str = "\u06e8\u06dc\u06dc\u06db\u06db\u06e0\u06ec\u06d6\u06dc\u06d8\u06e1\u06d8\u06d8\u06e4\u06e8\u06eb\u06d7\u06d7\u06d9\u06e5\u06e0\u06e5\u06df\u06dc\u06e1\u06d8\u06d6\u06ec\u06df\u06e6\u06e8\u06d6\u06d8\u06df\u06ec\u06e8\u06d8\u06d8\u06e7\u06e1\u06d8"
                    }
                    else -> continue
                }
            }
        }


        @JvmStatic
        fun getVersionCode(): String = versionCode

        @JvmStatic
        fun getType10Param(): String = type10Param

        @JvmStatic
        fun getString2(): String = string2

        @JvmStatic
        fun getType13Param(): String = type13Param

        @JvmStatic
        fun getString9(): String = string9

        /**
         * Returns the private field textQ. Despite the similar name, it has no link to the
         * textA–textP properties, which are getters over other fields.
         */
        @JvmStatic
        fun getTextQ(): String = textQ

        @JvmStatic
        fun getVersionName(): String = versionName

        @JvmStatic
        fun getString1(): String = string1

        @JvmStatic
        fun getString3(): String = string3

        /**
         * Returns the companion's discernUrl, not helper's, instance's or HttpUrls' field of the
         * same name.
         */
        @JvmStatic
        fun getDiscernUrl(): String = discernUrl
    }

    /** The request addresses the recognition calls ask for by name. */
    object helper {
        /**
         * Private to helper. Each field here is returned by exactly one helper function.
         */
        private val token: String = ""
        private val resolveUrl: String = ""
        private val fetchToken: String = ""
        private val discernUrl: String = ""
        private val requestUrl: String = ""
        private val currencyUrl: String = ""
        private val modeOneUrl: String = ""
        private val modeTwoUrl: String = ""
        private val modeThreeUrl: String = ""
        private val modeFourUrl: String = ""
        private val modeSixteenUrl: String = ""
        private val modeSeventeenUrl: String = ""
        private val fallbackUrl: String = ""
        private val plainRequestUrl: String = ""

        /**
         * Reads the companion's private field directly, which a nested object may do. The result
         * matches getBeautyRequestUrl.
         */
        fun beautyRequestUrl(): String = StringConstants.beautyRequestUrl

        /**
         * Same field as textN, getTextN() and EncodedStringDecoder.getValueNine.
         */
        fun certifiedRequestUrl(): String = StringConstants.certifiedRequestUrl

        /**
         * The only route to encodedConstant31.
         */
        fun encodedConstant31(): String = StringConstants.encodedConstant31

        /**
         * textN reads certifiedRequestUrl, so getTextN() and certifiedRequestUrl() return the same
         * field.
         */
        fun getTextN(): String = textN

        /**
         * Kotlin lets a function and a property share a name. The body refers to the private
         * property token.
         */
        fun token(): String = token

        fun resolveUrl(): String = resolveUrl

        fun fetchToken(): String = fetchToken

        /**
         * Returns helper's own discernUrl, a separate field from the companion's, instance's and
         * HttpUrls' fields of that name.
         */
        fun getDiscernUrl(): String = discernUrl

        /**
         * getRequestUrl() returns requestUrl, while requestUrl() just below returns
         * plainRequestUrl. The two calls read different fields despite their names.
         */
        fun getRequestUrl(): String = requestUrl

        /**
         * Reads plainRequestUrl, not the requestUrl field.
         */
        fun requestUrl(): String = plainRequestUrl

        fun getCurrencyUrl(): String = currencyUrl

        /**
         * Each getModeXxxUrl below returns its own distinct field, so selecting a mode means
         * calling the matching function.
         */
        fun getModeOneUrl(): String = modeOneUrl

        fun getModeTwoUrl(): String = modeTwoUrl

        fun getModeThreeUrl(): String = modeThreeUrl

        fun getModeFourUrl(): String = modeFourUrl

        fun getModeSixteenUrl(): String = modeSixteenUrl

        fun getModeSeventeenUrl(): String = modeSeventeenUrl

        /**
         * Returns fallbackUrl, the only reader of that field.
         */
        fun getFallbackUrl(): String = fallbackUrl
    }

    /**
     * A singleton holding one more discernUrl field, separate from the others of that name.
     */
    object instance {
        private val discernUrl: String = ""

        /**
         * The function shares its name with the private field it returns.
         */
        fun discernUrl(): String = discernUrl
    }

    /**
     * A class rather than an object, so callers create an instance first. It holds no state of its
     * own. Every method reads a companion field, some after a two-case selector loop like
     * getConstantNN and some directly.
     */
    class EncodedStringDecoder {
        /**
         * Returns appSecret, the only route to that field.
         */
        fun getValueOne(): String {
            var state = "\u06e4\u06e7\u06e1\u06d8\u06d9\u06e0\u06d6\u06e0\u06d8\u06ec\u06dc\u06da\u06d9\u06eb\u06e6\u06d9\u06df\u06e4\u06ec\u06df\u06d6\u06d8\u06e1\u06d9\u06dc\u06e1\u06ec\u06d8\u06d8\u06e4\u06da\u06e2\u06e0\u06dc\u06e1\u06df\u06e7\u06dc\u06d9\u06eb\u06d8\u06e6\u06e0\u06e4\u06db\u06db\u06d9\u06ec\u06e0\u06e4\u06eb\u06ec\u06d6\u06d8\u06d6\u06eb\u06e8"
            while(true){
                // 0x35 xor 0x386 is 0x3b3, and xor 0x23d gives 0x18e. Because XOR commutes,
                // 0x5e06963b can sit anywhere in the chain without changing the selector.
                when(state.hashCode() xor 0x35 xor 0x386 xor 0x5e06963b xor 0x23d){
                    1529232888->{
                        // Reassign case. The next pass hashes this replacement state string
                        // against both cases.
                        state="\u06dc\u06e7\u06dc\u06d8\u06e2\u06e6\u06d8\u06e5\u06d8\u06e4\u06db\u06e8\u06dc\u06d8\u06d9\u06db\u06e8\u06eb\u06d6\u06ec\u06db\u06ec\u06d9\u06e5\u06e8\u06e2\u06da\u06dc\u06e6\u06e0\u06db\u06df\u06eb\u06e5\u06da\u06e0\u06db\u06e4\u06d8\u06e0\u06dc\u06e5\u06d6\u06e6\u06d8\u06d9\u06df\u06e4\u06d7\u06df\u06e2"
                    }
                    673222334->return appSecret
                    else->{}
                }
            }
        }
        /**
         * Returns accurateBasicOcrPath, the only route to that field.
         */
        fun getValueTwo(): String {
            var state = "\u06e1\u06dc\u06e8\u06d8\u06e2\u06da\u06df\u06e4\u06e7\u06da\u06e8\u06ec\u06e2\u06e2\u06e4\u06db\u06d8\u06e7\u06e4\u06e8\u06e8\u06d8\u06dc\u06e4\u06dc\u06d8\u06e5\u06e4\u06e6\u06d8\u06e8\u06db\u06e4\u06db\u06d8\u06e8\u06d8\u06e6\u06e1\u06e4\u06e6\u06e8\u06d9\u06e1\u06e4\u06d8\u06d8\u06db\u06d6\u06df\u06e5\u06d7\u06e0\u06db\u06df\u06e8\u06d8\u06e0\u06e0\u06db"
            while(true){
                // 0x2d2 xor 0x2d4 is only 0x6, and with 0x15f the small masks fold to 0x159.
                when(state.hashCode() xor 0x2d2 xor 0x2d4 xor 0xddfafeff.toInt() xor 0x15f){
                    74168954->{
                        state="\u06db\u06e5\u06e1\u06e4\u06e1\u06e5\u06d8\u06df\u06d8\u06e0\u06e2\u06d6\u06d8\u06d9\u06dc\u06e1\u06d7\u06e8\u06d8\u06d9\u06db\u06e0\u06d9\u06d7\u06d9\u06e2\u06e1\u06d8\u06d8\u06db\u06ec"
                    }
                    694362524->return accurateBasicOcrPath

                    else->{}
                }
            }
        }
        /**
         * Returns encodedConstant15, like getEncodedConstant15.
         */
        fun getValueThree(): String {
            var state = "\u06d6\u06e6\u06e2\u06db\u06d8\u06db\u06eb\u06ec\u06e8\u06d8\u06dc\u06d9\u06e0\u06e1\u06e4\u06d7\u06e6\u06d8\u06d8\u06db\u06d9\u06dc\u06e2\u06eb\u06eb\u06d8\u06e7\u06e8\u06e8\u06e6\u06e7\u06d8\u06e2\u06e4\u06eb\u06e1\u06df\u06e6\u06d8\u06df\u06e1\u06e7\u06e5\u06dc\u06eb\u06d7\u06e5\u06da\u06e7\u06da\u06e1\u06d8\u06d7\u06e4\u06d7\u06e2\u06dc\u06e1"
            while(true){
                // 0x311 xor 0x117 is 0x206, and xor 0x32 gives 0x234.
                when(state.hashCode() xor 0x311 xor 0x117 xor 0x15f10fed xor 0x32){
                    -653602482->{
                        state="\u06e4\u06e4\u06e2\u06eb\u06e1\u06df\u06df\u06d7\u06dc\u06e2\u06d8\u06d8\u06ec\u06d9\u06e1\u06e5\u06dc\u06eb\u06df\u06e1\u06eb\u06e4\u06d8\u06e1\u06d8\u06ec\u06da\u06eb\u06e2\u06da\u06dc\u06e0\u06e1\u06e1\u06e6\u06e8\u06dc\u06e5\u06da\u06d9\u06e8\u06e4\u06d8\u06d8\u06ec\u06e5\u06da\u06d7\u06e0\u06d8\u06eb\u06eb\u06e1\u06d9\u06e5\u06e0"
                    }
                    1854248232->return encodedConstant15

                    else->{}
                }
            }
        }
        /**
         * Returns encodedConstant20, like getEncodedConstant20. The returning case is listed
         * first.
         */
        fun getValueFour(): String {
            var state = "\u06dc\u06e6\u06e8\u06d8\u06e7\u06e8\u06e6\u06d7\u06e8\u06d6\u06eb\u06d8\u06d8\u06ec\u06e5\u06d8\u06db\u06e1\u06db\u06d8\u06eb\u06d7\u06e1\u06dc\u06d8\u06eb\u06e4\u06e6\u06d7\u06e7\u06e6\u06d8\u06e8\u06e6\u06eb\u06df\u06e2\u06e2\u06e2\u06dc\u06e7\u06d8\u06ec\u06e8\u06db\u06d7\u06e1\u06d6\u06e8\u06e4\u06d6"
            while(true){
                when(state.hashCode() xor 0x2e6 xor 0x176 xor 0x4a5a547 xor 0x212){
                    1901427410->return encodedConstant20
                    -2027768604->{
                        state="\u06e1\u06d9\u06ec\u06e7\u06db\u06e1\u06d6\u06d8\u06e0\u06eb\u06e4\u06e6\u06eb\u06da\u06e6\u06e2\u06da\u06e8\u06e8\u06e8\u06d7\u06da\u06e6\u06dc\u06e6\u06d8\u06e4\u06d8\u06d6\u06d8\u06e5\u06e8\u06e6\u06d8\u06e1\u06e7\u06da\u06db\u06e4\u06db\u06d9\u06e7\u06d8\u06e5\u06df\u06eb\u06e5\u06d7\u06e0\u06da\u06ec\u06e6\u06e4\u06ec\u06e1"
                    }

                    else->{}
                }
            }
        }
        /**
         * Returns constant15, like resolve15. The large mask is written first, which does not
         * change the XOR result.
         */
        fun getValueFive(): String {
            var state = "\u06e4\u06da\u06e7\u06d7\u06e8\u06e7\u06d8\u06d9\u06d7\u06dc\u06d8\u06e2\u06e8\u06db\u06e5\u06df\u06e5\u06d8\u06e2\u06d6\u06d6\u06df\u06d8\u06e2\u06db\u06db\u06db\u06dc\u06e5\u06dc\u06d8\u06e2\u06e0\u06d8\u06d8\u06e5\u06dc\u06e7\u06d8\u06e1\u06d7\u06e0\u06dc\u06da\u06dc\u06d9\u06d7\u06e6\u06d6\u06e2\u06e0\u06e4\u06ec\u06df\u06dc\u06e2\u06e4\u06ec\u06e7"
            while(true){
                when(state.hashCode() xor 0xb333c818.toInt() xor 0x1ae xor 0x204 xor 0x19){
                    1395224487->{
                        state="\u06ec\u06eb\u06e8\u06d8\u06e0\u06df\u06e0\u06eb\u06d9\u06e7\u06e7\u06dc\u06e4\u06e2\u06d6\u06e0\u06e0\u06df\u06d6\u06ec\u06e1\u06e4\u06da\u06e1\u06e6\u06d8\u06e4\u06ec\u06e6\u06d8\u06e6\u06e8\u06d6\u06da\u06d9\u06dc\u06d8\u06e1\u06e1\u06e8\u06d8"
                    }
                    1368581115->return constant15
                    else->{}
                }
            }
        }
        /**
         * Returns carPath, like textB.
         */
        fun getValueSix(): String {
            var state = "\u06eb\u06df\u06d8\u06d6\u06d9\u06d6\u06df\u06ec\u06db\u06db\u06d6\u06df\u06d8\u06e4\u06d8\u06dc\u06e1\u06dc\u06d8\u06df\u06d8\u06d8\u06e0\u06e5\u06e5\u06ec\u06da\u06e4\u06e2\u06d7\u06d8\u06d8\u06e0\u06d7\u06d9\u06e2\u06e1\u06d8\u06e5\u06db\u06e8\u06d8\u06da\u06dc\u06eb\u06e1\u06d7\u06e1\u06db\u06e5\u06e0"
            while(true){
                when(state.hashCode() xor 0x43d263a5 xor 0x2a2 xor 0x261 xor 0x14d){
                    -1153663686->return carPath
                    2132579806->{
                        state="\u06e1\u06e7\u06eb\u06d7\u06eb\u06e4\u06d8\u06ec\u06d9\u06e5\u06e1\u06db\u06d6\u06d6\u06dc\u06d8\u06d6\u06d8\u06da\u06e8\u06d6\u06e7\u06e1\u06d8\u06ec\u06dc\u06d8\u06e8\u06d8\u06d6\u06df\u06e5\u06e7\u06e7\u06d9\u06e1\u06e5\u06e7\u06d8"
                    }

                    else->{}
                }
            }
        }
        /**
         * Returns constant02, like resolve02 and getConstant02.
         */
        fun getValueSeven(): String {
            var state = "\u06e0\u06d7\u06dc\u06d9\u06e4\u06e6\u06da\u06df\u06d9\u06e1\u06dc\u06dc\u06dc\u06df\u06ec\u06e4\u06d8\u06e4\u06ec\u06e5\u06d8\u06e7\u06df\u06e5\u06da\u06eb\u06df\u06eb\u06d7\u06e7\u06eb\u06d7\u06e6\u06d8\u06e4\u06da\u06e5\u06d8\u06eb\u06e8\u06eb\u06ec\u06ec\u06d8\u06d8\u06d6\u06e6\u06d9\u06e8\u06e1\u06e1\u06d8\u06d7\u06df\u06d8\u06d8\u06d8\u06db\u06d7"
            while(true){
                when(state.hashCode() xor 0x6b082ad6 xor 0x321 xor 0x27c xor 0x2d4){
                    -158555868->return constant02
                    -95173782->{
                        state="\u06e4\u06e8\u06d8\u06d8\u06e8\u06e6\u06ec\u06d7\u06d6\u06e7\u06d8\u06eb\u06e5\u06eb\u06e6\u06e7\u06d8\u06db\u06e2\u06e8\u06dc\u06eb\u06e6\u06d6\u06e8\u06e8\u06d8\u06d7\u06db\u06da\u06e1\u06e2\u06dc\u06d8"
                    }
                    else->{}
                }
            }
        }
        /**
         * Returns beautyRequestUrl, like getBeautyRequestUrl and helper.beautyRequestUrl().
         */
        fun getValueEight(): String {
            var state = "\u06e8\u06eb\u06e5\u06e7\u06e0\u06db\u06e2\u06d6\u06d8\u06d8\u06e7\u06da\u06d8\u06d8\u06d9\u06ec\u06e6\u06d8\u06e4\u06e8\u06d6\u06e7\u06e6\u06dc\u06df\u06e6\u06e8\u06e5\u06da\u06e0\u06e4\u06e8\u06e8"
            while(true){
                when(state.hashCode() xor 0xf1aa973d.toInt() xor 0x3be xor 0x2d1 xor 0x1c6 ){
                    -795457449->{
                        state="\u06e2\u06e5\u06e5\u06d8\u06e5\u06da\u06db\u06eb\u06d7\u06e5\u06d8\u06eb\u06e8\u06db\u06da\u06e7\u06dc\u06d8\u06e0\u06e8\u06d6\u06e5\u06e0\u06d9\u06e0\u06df\u06d6\u06d9\u06e2\u06d6\u06d8\u06db\u06e4\u06df\u06e4\u06e5\u06d8\u06e5\u06e2\u06e1"
                    }
                    -865012483->return beautyRequestUrl
                    else->{}
                }
            }
        }

        /**
         * Returns constant07, like resolve07 and getConstant07, using the same two-case loop.
         */
        fun getValueEleven11(): String {
            var state = "\u06e1\u06d7\u06d6\u06e7\u06d7\u06d7\u06d6\u06e6\u06e1\u06da\u06eb\u06d8\u06d8\u06e4\u06eb\u06e6\u06d8\u06db\u06e2\u06d8\u06df\u06d7\u06e1\u06eb\u06d7\u06e1\u06e8\u06e6\u06d6\u06d8\u06e8\u06da\u06e1\u06d8\u06e6\u06e0\u06e8\u06d8\u06e6\u06e0\u06d7"
            while(true){
                when(state.hashCode() xor 0x3cf xor 0x35d xor 0xef xor 0x112481b ){
                    -352800569->{
                        state="\u06d6\u06ec\u06e1\u06eb\u06e5\u06e1\u06d8\u06dc\u06df\u06e5\u06d9\u06e6\u06df\u06e6\u06e2\u06d8\u06e0\u06da\u06e5\u06d6\u06dc\u06e2\u06e7\u06e6\u06e8\u06d8\u06dc\u06e4\u06e0\u06e4\u06dc\u06e8\u06e7\u06e0\u06e6\u06d8\u06e8\u06d9\u06e6"
                    }
                    960963716->return constant07
                    else->{}
                }
            }
        }

        /**
         * Returns certifiedRequestUrl, like textN and helper.certifiedRequestUrl().
         */
        fun getValueNine(): String {
            var state = "\u06df\u06eb\u06e6\u06e0\u06e2\u06e2\u06e6\u06e5\u06e1\u06e8\u06dc\u06e0\u06d7\u06d9\u06e4\u06dc\u06e7\u06d8\u06e4\u06dc\u06dc\u06d8\u06eb\u06e5\u06db\u06e2\u06e1\u06e8\u06d8\u06e5\u06eb\u06ec\u06e0\u06d8\u06d7\u06e2\u06d6\u06e8\u06d8\u06e8\u06d6\u06e8\u06d8\u06e5\u06d9\u06e5\u06d8\u06eb\u06d6\u06e6\u06e4\u06d8\u06e8"
            while(true){
                when(state.hashCode() xor 0x219 xor 0x1be xor 3 xor 0x9f99dea6.toInt()){
                    -1971437058->{
                        state="\u06ec\u06e8\u06df\u06da\u06d8\u06db\u06e7\u06df\u06e2\u06e5\u06da\u06dc\u06e8\u06d6\u06d6\u06e7\u06d6\u06e4\u06d8\u06e7\u06da\u06e1\u06e5\u06e1\u06d6\u06e0\u06da\u06e4\u06e8\u06d8\u06e4\u06d7\u06e1\u06d6\u06e2"
                    }
                    -797142558->return certifiedRequestUrl

                    else->{}
                }
            }
        }
        /**
         * Returns encodedConstant40, like getEncodedConstant40.
         */
        fun getValueTen(): String {
            var state = "\u06d8\u06e0\u06dc\u06d8\u06e2\u06e2\u06d7\u06e5\u06df\u06d7\u06d8\u06db\u06e2\u06da\u06d6\u06da\u06e4\u06e6\u06e5\u06e0\u06ec\u06df\u06e2\u06e0\u06e2\u06e0\u06e7\u06da\u06d9\u06e0\u06e0\u06db\u06ec\u06d6\u06e2\u06e4\u06ec"
            while(true){
                when(state.hashCode() xor 0x2c93b84e xor 0x3d4 xor 0x39e xor 0x1c8){
                    -44120006->{
                        state="\u06da\u06e5\u06e8\u06d8\u06e2\u06ec\u06e5\u06d8\u06ec\u06e7\u06e6\u06d8\u06d8\u06e1\u06d8\u06da\u06e5\u06d7\u06e1\u06e7\u06dc\u06e7\u06d8\u06dc\u06eb\u06d7\u06e1\u06ec\u06da\u06ec\u06e5\u06e0\u06e4\u06da\u06ec\u06dc\u06d8\u06e1\u06e6\u06dc"
                    }
                    1409233836->return encodedConstant40
                    else->{}
                }
            }
        }

        /**
         * From here on the methods have no loop and return a companion field at once. Each field
         * except encodedConstant34 is also returned by some companion accessor.
         */
        fun getConstant10(): String {
            return constant10
        }

        fun getAnimalPath(): String {
            return animalPath
        }

        fun getEncodedConstant10(): String {
            return encodedConstant10
        }

        /**
         * Same field as resolve17.
         */
        fun getConstant17(): String {
            return constant17
        }

        fun getDehazePath(): String {
            return dehazePath
        }

        fun getContrastEnhancePath(): String {
            return contrastEnhancePath
        }

        fun getEncodedConstant23(): String {
            return encodedConstant23
        }

        fun getEncodedConstant24(): String {
            return encodedConstant24
        }

        /**
         * Same field as resolve01 and the companion's getConstant01, reached here without a loop.
         */
        fun getConstant01(): String {
            return constant01
        }

        /**
         * Same field as resolve19.
         */
        fun getConstant19(): String {
            return constant19
        }

        /**
         * The only route to encodedConstant34.
         */
        fun getEncodedConstant34(): String {
            return encodedConstant34
        }

        fun getEncodedConstant38(): String {
            return encodedConstant38
        }

        fun getBeardRequestUrl(): String {
            return beardRequestUrl
        }
    }
}

/** The request address the recognition calls ask for under this name; hidden (""). */
object ApiUrls {
    /**
     * A top-level singleton whose requestUrl is a separate field from helper's requestUrl and
     * plainRequestUrl.
     */
    private val requestUrl: String = ""

    fun getRequestUrl(): String = requestUrl
}

/** The recognition address asked for under this name; hidden (""). */
object HttpUrls {
    /**
     * A top-level singleton whose discernUrl is separate from the three other fields of that name.
     */
    private val discernUrl: String = ""

    fun getDiscernUrl(): String = discernUrl
}
