/*
 * Turns a list of postcode rows into a ShippingAddressModel with province, district and
 * sub-district lists, each optionally led by a placeholder entry with code "0".
 * filterAddressZipcode builds the lists first; the other helpers then work on them or on the raw
 * rows. They map a list to English or Thai display strings, find an entry's position by code or
 * name, look up a name by code, and rebuild the sub-district list for a chosen district. The index
 * lookups return 0 when nothing matches, which is also where a placeholder sits when one was
 * added.
 */
package com.pelleren.libs.models.shipping_address

import com.pelleren.libs.models.address.PostCodeModel
import com.pelleren.libs.utils.ValidateUtils

class ShippingFilter {
    enum class UpdateType{
        SubDistrict, None
    }

    companion object{
        @JvmStatic
        @JvmOverloads
        fun filterAddressZipcode(
            zipcodes: ArrayList<PostCodeModel>? = null,
            provinceHolder: ShippingPlaceholderModel? = null,
            districtHolder: ShippingPlaceholderModel? = null,
            subDistrictHolder: ShippingPlaceholderModel? = null
        ): ShippingAddressModel? {
            // Only an empty list returns null; a null list gets past this check and yields a model
            // with a null zip code and only the placeholder entries.
            if(zipcodes?.size == 0)
                return null
            var districtList: ArrayList<ShippingAddressModel.District> = ArrayList()
            var provinceList: ArrayList<ShippingAddressModel.Province> = ArrayList()
            var subDistricts: ArrayList<ShippingAddressModel.SubDistrict> = ArrayList()

            // A placeholder with a non-null placeholder text uses that text for both languages;
            // otherwise its English and Thai texts are used. In every case the code is "0", and it
            // is added before any real row so it lands at index 0.
            provinceHolder?.let { item ->
                item.placeholder?.let {
                    provinceList.add(ShippingAddressModel.Province(item.placeholder, item.placeholder, "0"))
                } ?: run{
                    provinceList.add(ShippingAddressModel.Province(ValidateUtils.value(item.placeHolderEn), ValidateUtils.value(item.placeHolderTh), "0"))
                }
            }
            districtHolder?.let { item ->
                item.placeholder?.let {
                    districtList.add(ShippingAddressModel.District(item.placeholder, item.placeholder, "0"))
                } ?: run{
                    districtList.add(ShippingAddressModel.District(ValidateUtils.value(item.placeHolderEn), ValidateUtils.value(item.placeHolderTh), "0"))
                }

            }
            subDistrictHolder?.let { item ->
                item.placeholder?.let {
                    subDistricts.add(ShippingAddressModel.SubDistrict(item.placeholder, item.placeholder, "0"))
                } ?: run{
                    subDistricts.add(ShippingAddressModel.SubDistrict(ValidateUtils.value(item.placeHolderEn), ValidateUtils.value(item.placeHolderTh), "0"))
                }
            }

            // Each row adds one entry at every level, so the lists can repeat the same province or
            // district. The sub-district list is never deduplicated and keeps one entry per row.
            zipcodes?.forEach {
                provinceList.add(ShippingAddressModel.Province(ValidateUtils.value(it.provinceName_EN), ValidateUtils.value(it.provinceName), ValidateUtils.value(it.provinceCode)))
                districtList.add(ShippingAddressModel.District(ValidateUtils.value(it.districtName_EN), ValidateUtils.value(it.districtName), ValidateUtils.value(it.districtCode)))
                subDistricts.add(ShippingAddressModel.SubDistrict(ValidateUtils.value(it.subDistrictName_EN), ValidateUtils.value(it.subDistrictName), ValidateUtils.value(it.subDistrictCode)))
            }

            // Keep only the first province / district per English name
            val groupProvince = provinceList.groupBy { it.provinceEn }
                .toList()

            // groupBy keeps keys in order of first appearance, and second[0] is the first entry
            // with that name. A placeholder therefore stays first unless its English text equals a
            // real name. Example: placeholder plus rows for provinces A, A, B gives [placeholder,
            // A, A, B], which becomes [placeholder, A, B].
            provinceList = ArrayList()
            groupProvince.forEach {
                provinceList.add(ShippingAddressModel.Province(ValidateUtils.value(it.second[0].provinceEn), ValidateUtils.value(it.second[0].provinceTh), ValidateUtils.value(it.second[0].provinceCode)))
            }
            val groupDistrict = districtList.groupBy { it.districtEn }
                .toList()

            // Districts are merged by English name only, so two districts that share an English
            // name but have different codes collapse into the first one.
            districtList = ArrayList()
            groupDistrict.forEach {
                districtList.add(ShippingAddressModel.District(ValidateUtils.value(it.second[0].districtEn), ValidateUtils.value(it.second[0].districtTh), ValidateUtils.value(it.second[0].districtCode)))
            }
            // The zip code is taken from the first row only, on the assumption that all rows share
            // it.
            return ShippingAddressModel(
                zipcodes?.get(0)?.zipCode,
                provinceList,
                districtList,
                subDistricts
            )
        }

        /**
         * Keeps the input order so positions line up with the index lookups below; a null list
         * gives an empty list. The same holds for filterProvince and filterSubDistrict.
         */
        @JvmStatic
        fun filterDistrict(districts: ArrayList<ShippingAddressModel.District>?, eng: Boolean): ArrayList<String> {
            val district = ArrayList<String>()
            districts?.forEach{
                if(eng) district.add(it.districtEn)
                else district.add(it.districtTh)
            }
            return district
        }
        @JvmStatic
        fun filterProvince(provinces: ArrayList<ShippingAddressModel.Province>?, eng: Boolean): ArrayList<String>{
            val province = ArrayList<String>()
            provinces?.forEach {
                if(eng) province.add(it.provinceEn)
                else province.add(it.provinceTh)
            }
            return province
        }
        @JvmStatic
        fun filterSubDistrict(subDistricts: ArrayList<ShippingAddressModel.SubDistrict>?, eng: Boolean): ArrayList<String>{
            val subDistrict = ArrayList<String>()
            subDistricts?.forEach {
                if(eng) subDistrict.add(it.subDistrictEn)
                else subDistrict.add(it.subDistrictTh)
            }
            return subDistrict
        }

        /**
         * Returns the position of the first entry whose code equals districtCode. With no match or
         * a null list it returns 0, the same result as a match on the first entry.
         */
        @JvmStatic
        fun filterDistrictIndex(districts: ArrayList<ShippingAddressModel.District>?, districtCode: String?): Int{
            var index = 0
            districts?.forEach{
                if(it.districtCode == districtCode) {
                    return index
                }
                index++
            }
            return 0
        }

        @JvmStatic
        fun filterProvinceIndex(provinces: ArrayList<ShippingAddressModel.Province>?, provinceCode: String?): Int{
            var index = 0
            provinces?.forEach {
                if(it.provinceCode == provinceCode) {
                    return index
                }
                index++
            }
            return 0
        }

        @JvmStatic
        fun filterSubDistrictIndex(subDistricts: ArrayList<ShippingAddressModel.SubDistrict>?, subDistrictCode: String?): Int{
            var index = 0
            subDistricts?.forEach {
                if(it.subDistrictCode == subDistrictCode) {
                    return index
                }
                index++
            }
            return 0
        }

        @JvmStatic
        fun filterDistrictIndexByName(districts: ArrayList<ShippingAddressModel.District>?, districtName: String?, isThai: Boolean): Int{
            var index = 0
            districts?.forEach{
                if(it.districtTh == districtName || it.districtEn == districtName){
                    return index
                }
                index++
            }
            return 0
        }

        @JvmStatic
        fun filterProvinceIndexByName(provinces: ArrayList<ShippingAddressModel.Province>?, provinceName: String?, isThai: Boolean): Int{
            var index = 0
            provinces?.forEach {
                if(it.provinceTh == provinceName || it.provinceEn == provinceName){
                    return index
                }
                index++
            }
            return 0
        }

        @JvmStatic
        fun filterSubDistrictIndexByName(subDistricts: ArrayList<ShippingAddressModel.SubDistrict>?, subDistrictName: String?, isThai: Boolean): Int{
            var index = 0
            subDistricts?.forEach {
                if(it.subDistrictTh == subDistrictName || it.subDistrictEn == subDistrictName){
                    return index
                }
                index++
            }
            return 0
        }

        @JvmStatic
        fun filterSubDistrict(code: String, address: ArrayList<PostCodeModel>?, eng: Boolean): String{
            // With a non-null list and no row for the code, or with a null list, this gives the
            // string "null".
            val item =  address?.filter { it.subDistrictCode == code }?.firstOrNull()
            // Prints the matched row, or null, to standard output on every call.
            println(item)
            return if(eng) item?.subDistrictName_EN.toString() else item?.subDistrictName.toString()
        }

        /**
         * Works on the raw rows rather than the built lists. It returns the name from the first
         * row with this district code, and gives the string "null" when nothing matches.
         */
        @JvmStatic
        fun filterDistrict(code: String, address: ArrayList<PostCodeModel>?, eng: Boolean): String{
            val item =  address?.filter { it.districtCode == code }?.firstOrNull()
            println(item)
            return if(eng) item?.districtName_EN.toString() else item?.districtName.toString()
        }

        /**
         * Looks up the province the same way as filterDistrict, with the same "null" result when
         * no row has the code.
         */
        @JvmStatic
        fun filterProvince(code: String, address: ArrayList<PostCodeModel>?, eng: Boolean): String{
            val item =  address?.filter { it.provinceCode == code }?.firstOrNull()
            println(item)
            return if(eng) item?.provinceName_EN.toString() else item?.provinceName.toString()
        }

        @JvmStatic
        @JvmOverloads
        fun filterSubDistrictByDistrict(
            zipcodes: ArrayList<PostCodeModel>? = null,
            district: ShippingAddressModel.District,
            subDistrictHolder: ShippingPlaceholderModel? = null
        ): ArrayList<ShippingAddressModel.SubDistrict>?{
            // Unlike filterAddressZipcode, this placeholder always uses the placeholder text for
            // both languages and ignores the English and Thai fallback texts.
            val subDistricts = ArrayList<ShippingAddressModel.SubDistrict>()
            subDistrictHolder?.let {
                subDistricts.add(
                    ShippingAddressModel.SubDistrict(
                        it.placeholder,
                        it.placeholder,
                        "0"
                    )
                )
            }

            // Rows are selected by English district name, not by code. They are then grouped by
            // English sub-district name, and the first row of each group is kept in order of first
            // appearance. Example: rows for sub-districts X, X, Y in the chosen district give
            // [placeholder, X, Y].
            zipcodes?.filter{it.districtName_EN == district.districtEn}
                ?.let {
                    it.groupBy { subDistrict -> subDistrict.subDistrictName_EN }
                        .toList()
                }?.forEach { groupSubDistrict ->
                    subDistricts.add(
                        ShippingAddressModel.SubDistrict(
                            ValidateUtils.value(groupSubDistrict.second[0].subDistrictName_EN),
                            ValidateUtils.value(groupSubDistrict.second[0].subDistrictName),
                            ValidateUtils.value(groupSubDistrict.second[0].subDistrictCode)
                        )
                    )
                }
            // The list is always returned, even though the return type is nullable. It holds only
            // the placeholder, or nothing, when zipcodes is null or no row matches the district.
            return subDistricts
        }
    }
}
